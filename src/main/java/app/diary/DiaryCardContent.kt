/*
 * Emits Compose layout for a diary card row or an autostart card, reading entry and dialogState
 * with casts that differ per variant. In variant 0, entry is a DiaryData and dialogState the
 * holder handed to the delete action. In the other variant, entry is a Context and dialogState an
 * AutoStartIntents. Each layout node runs U(), then l(constructor) or d0() depending on impl.O,
 * then S.d_2.Q setters, and closes with p(true), so every opened node and every Q group needs its
 * matching p call.
 */
package app.diary

import P.B1_2
import P.O0_2
import P.X1_2
import P.Y1_2
import android.content.Context
import app.autostart.AutoStartComposables
import app.autostart.AutoStartIntents
import app.autostart.AutoStartTarget
import coil.compose.SingletonAsyncImageKt
import com.dravalix.android.core.network.dto.DiaryData

// Card content: variant 0 shows a diary entry, any other variant shows the autostart permission card.
class DiaryCardContent(
    @JvmField val entry: Any?,
    @JvmField val variant: Int,
    @JvmField val dialogState: Any?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as S.m_2
                val changed = (changedArg as Number).toInt()
                // When changed masked with 0x11 equals 16 and x() returns true, only L() runs and
                // nothing below is emitted in this call.
                if ((changed and 0x11) == 16 && (composer as S.q).x()) {
                    (composer as S.q).L()
                } else {
                    val modifierBase = e0.l_2.a
                    val fullWidth = androidx.compose.foundation.layout.d_2.b(modifierBase, 1.0f)
                    val spacing = 12f
                    // The same spacing of 12 is the row's second padding argument and later the
                    // width of the spacer after the thumbnail.
                    val rowModifier = androidx.compose.foundation.layout.c_2.i(fullWidth, 16f, spacing)
                    val centerVertically = e0.b_2.n
                    val rowPolicy = A.g0_2.a(A.k_2.a, centerVertically, composer, 48)
                    val impl = composer as S.q
                    val rowKeyHash = impl.P
                    val rowLocals = impl.m()
                    val rowMaterialized = e0.a_2.c(composer, rowModifier)
                    val constructor = D0.i.b
                    impl.U()
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.d0()
                    }
                    val setMeasurePolicy = D0.i.e
                    S.d_2.Q(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = D0.i.d
                    S.d_2.Q(composer, setLocals, rowLocals)
                    val setKeyHash = D0.i.f
                    // The key hash is written only when impl.O is set or the value from G()
                    // differs from rowKeyHash.
                    if (impl.O || impl.G() != rowKeyHash) {
                        androidx.camera.core.impl.g_2.r(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = D0.i.c
                    S.d_2.Q(composer, setModifier, rowMaterialized)
                    val diary = entry as DiaryData
                    val images = diary.images
                    // A null list and an empty list both give no thumbnail, and firstOrNull keeps
                    // the empty case from throwing.
                    val firstImage: String? = if (images != null) {
                        images.firstOrNull() as String?
                    } else {
                        null
                    }
                    // This Q group and the p(false) after the image always run as a pair, whether
                    // or not there is a thumbnail.
                    impl.Q(-173455952)
                    if (firstImage != null) {
                        // The URL goes through ImageHelper.normalizeUrl first, and the image is
                        // sized with 48, clipped by G.e_2.a(6) and scaled with B0.i.a.
                        val imageUrl = ImageHelper.normalizeUrl(firstImage)
                        val crop = B0.i.a
                        SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                            imageUrl, null,
                            Y0.f_2.j(androidx.compose.foundation.layout.d_2.i(modifierBase, 48f), G.e_2.a(6)), null, null,
                            null, crop, 0.0f, null, 0, false, null, composer, 1572912, 0, 4024
                        )
                        A.c_2.b(composer, androidx.compose.foundation.layout.d_2.i(modifierBase, spacing))
                    }
                    impl.p(false)
                    // The nested column repeats the row's node sequence but uses the constructor,
                    // setters and key-hash setter already read for the row.
                    val columnModifier = A.j0_2.a()
                    val columnPolicy = A.x_2.a(A.k_2.c, e0.b_2.o, composer, 0)
                    val columnKeyHash = impl.P
                    val columnLocals = impl.m()
                    val columnMaterialized = e0.a_2.c(composer, columnModifier)
                    impl.U()
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.d0()
                    }
                    S.d_2.Q(composer, setMeasurePolicy, columnPolicy)
                    S.d_2.Q(composer, setLocals, columnLocals)
                    if (impl.O || impl.G() != columnKeyHash) {
                        androidx.camera.core.impl.g_2.r(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    S.d_2.Q(composer, setModifier, columnMaterialized)
                    val title = diary.title
                    val localTypography = Y1_2.a
                    // The title uses the typography style h from the local read through impl.k.
                    B1_2.b(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, (impl.k(localTypography) as X1_2).h, composer, 0, 0, 65534)
                    // Shows the first 16 characters of the timestamp with the date/time separator replaced by a space.
                    val updatedText = (diary.updatedAt as String).take(16).replace("T", " ")
                    val smallStyle = (impl.k(localTypography) as X1_2).l
                    B1_2.b(
                        updatedText, null, (impl.k(P.K_2.a) as P.I_2).s, 0L, null, 0L, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0,
                        65530
                    )
                    // This closes the column opened above; the row stays open until the last
                    // p(true).
                    impl.p(true)
                    impl.Q(-173417196)
                    // The delete callback is built only when h(diary) reports a change or nothing
                    // is stored yet (S.l_2.a); otherwise the instance from G() is reused.
                    val diaryChanged = impl.h(diary)
                    var onClick: Any? = impl.G()
                    if (diaryChanged || onClick == S.l_2.a) {
                        onClick = DiaryRunnables(1, diary, dialogState as S.c0_2<Any?>, false)
                        impl.a0(onClick)
                    }
                    impl.p(false)
                    // The stored callback and DiarySingletons.deleteIconComposable go to O0_2.e as
                    // its first and fifth arguments.
                    O0_2.e(onClick as () -> Any?, null, false, null, DiarySingletons.deleteIconComposable, composer, 196608)
                    impl.p(true)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as S.m_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as S.q).x()) {
                    (composer as S.q).L()
                } else {
                    val modifierBase = e0.l_2.a
                    // Autostart variant: a column padded with 16 through c_2.h holds two texts and
                    // the open button.
                    val paddedModifier = androidx.compose.foundation.layout.c_2.h(modifierBase, 16f)
                    val columnPolicy = A.x_2.a(A.k_2.c, e0.b_2.o, composer, 0)
                    val impl = composer as S.q
                    val keyHash = impl.P
                    val locals = impl.m()
                    val materialized = e0.a_2.c(composer, paddedModifier)
                    val constructor = D0.i.b
                    impl.U()
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.d0()
                    }
                    S.d_2.Q(composer, D0.i.e, columnPolicy)
                    S.d_2.Q(composer, D0.i.d, locals)
                    val setKeyHash = D0.i.f
                    if (impl.O || impl.G() != keyHash) {
                        androidx.camera.core.impl.g_2.r(keyHash, impl, keyHash, setKeyHash)
                    }
                    S.d_2.Q(composer, D0.i.c, materialized)
                    val localTypography = Y1_2.a
                    B1_2.b(
                        "\u81ea\u542f\u52a8\u6743\u9650\uff08\u56fd\u4ea7\u624b\u673a\u5fc5\u5f00\uff09", null,
                        0L, 0L, null, 0L, 0L, 0, false, 0, 0, (impl.k(localTypography) as X1_2).i, composer, 6, 0, 65534
                    )
                    // A 4-unit spacer built with d_2.c separates the heading from the longer
                    // explanation.
                    A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifierBase, 4f))
                    val smallStyle = (impl.k(localTypography) as X1_2).l
                    B1_2.b(
                        "\u5c0f\u7c73/\u534e\u4e3a/\u8363\u8000/OPPO/vivo \u7b49\u624b\u673a\u9700\u5728\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u5141\u8bb8\u300c\u7761\u9999\u9999\u300d\u81ea\u542f\u52a8\uff0c\u5426\u5219\u540e\u53f0\u4f1a\u88ab\u6740\u3002\u82e5\u6ca1\u80fd\u76f4\u8fbe\u81ea\u542f\u52a8\u9875\uff0c\u4f1a\u6253\u5f00\u5e94\u7528\u8be6\u60c5\u9875\u2014\u2014\u6b64\u65f6\u8bf7\u5728\u7cfb\u7edf\u8bbe\u7f6e\u9876\u90e8\u641c\u7d22\u6846\u641c\u7d22\u300c\u81ea\u542f\u52a8 / \u542f\u52a8\u7ba1\u7406 / \u81ea\u52a8\u542f\u52a8\u300d\u627e\u5230\u672c\u5e94\u7528\u5e76\u5141\u8bb8\u3002\u4e0d\u5f00\u542f\u81ea\u542f\u52a8\uff0c\u624b\u673a\u91cd\u542f\u540e\u9700\u624b\u52a8\u6253\u5f00\u672c\u5e94\u7528\u4e00\u6b21\u624d\u4f1a\u6062\u590d\u9501\u5c4f\u3002",
                        null, (impl.k(P.K_2.a) as P.I_2).s, 0L, null, 0L, 0L, 0, false, 0, 0, smallStyle, composer, 6, 0, 65530
                    )
                    impl.Q(-1466382635)
                    // The target is computed once by autoStartTarget() and then always read back
                    // from G(); it is not recomputed when the context or intents change.
                    var target: Any? = impl.G()
                    val empty = S.l_2.a
                    val autoStart = dialogState as AutoStartIntents
                    if (target == empty) {
                        target = autoStart.autoStartTarget()
                        impl.a0(target)
                    }
                    val autoStartTarget = target as AutoStartTarget
                    impl.p(false)
                    impl.Q(-1466379123)
                    val context = entry as Context
                    // Plain or runs all three h() checks every time, unlike ||, and any reported
                    // change rebuilds the open action as DiaryActions variant 2.
                    val inputsChanged = impl.h(context) or impl.h(autoStartTarget) or impl.h(autoStart)
                    var onOpen: Any? = impl.G()
                    if (inputsChanged || onOpen == empty) {
                        onOpen = DiaryActions(autoStartTarget, context, autoStart, 2)
                        impl.a0(onOpen)
                    }
                    impl.p(false)
                    // The open button gets the stored action and
                    // AutoStartComposables.openButtonContent.
                    O0_2.h(onOpen as () -> Any?, null, false, null, null, null, AutoStartComposables.openButtonContent, composer, 805306368, 510)
                    // This closes the padded column opened at the start of this branch.
                    impl.p(true)
                }
                return Unit
            }
        }
    }
}
