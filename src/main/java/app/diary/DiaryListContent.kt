/*
 * Supplies four-argument item content for two uses, picked by the secondary constructor used.
 * Variant 0 shows one diary from a list as a clickable card. Variant 1 wraps a navigation entry in
 * LocalOwnersProvider. The fields are cast differently per variant inside b, so only the two
 * constructors keep each variant's argument order right.
 */
package app.diary

import P.O0_2
import S.X0_2
import com.dravalix.android.core.network.dto.DiaryData

class DiaryListContent private constructor(
    @JvmField val variant: Int,
    @JvmField val source: Any?,
    @JvmField val stateFlag: S.c0_2<Any?>,
    @JvmField val holder: Any?,
) : kotlin.jvm.internal.m_2(4), i3.g_2 {

    /**
     * Navigation form: stateHolder becomes source and entries becomes holder, read by the else
     * branch.
     */
    constructor(stateHolder: b0.h_2, stateFlag: S.c0_2<Any?>, entries: X0_2<*>) : this(1, stateHolder, stateFlag, entries)

    /**
     * Diary form: the list becomes source, the view model becomes holder, and dialogState is
     * handed on to each card.
     */
    constructor(diaries: List<*>, viewModel: DiaryViewModel, dialogState: S.c0_2<Any?>) : this(0, diaries, dialogState, viewModel)

    override fun b(scopeArg: Any?, keyArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = scopeArg as B.d_2
                val index = (keyArg as Number).toInt()
                val composer = composerArg as S.m_2
                val changed = (changerArgOrZero(changedArg))
                // If changed has no 0x6 bits, f(scope) adds 4 or 2, and 0x30 bits work the same
                // way with d(index) adding 32 or 16. For example, changed 0 with both checks true
                // gives 36; 36 masked with 0x93 is 0, not 146, so the card is emitted.
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as S.q).f(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                val withIndex = if ((changed and 0x30) == 0) dirty or (if ((composer as S.q).d(index)) 32 else 16) else dirty
                if ((withIndex and 0x93) == 146 && (composer as S.q).x()) {
                    (composer as S.q).L()
                } else {
                    // The index must lie inside source, and an out-of-range index throws.
                    val diary = (source as List<*>)[index] as DiaryData
                    val impl = composer as S.q
                    impl.Q(644091881)
                    val modifierBase = e0.l_2.a
                    impl.Q(713512857)
                    val viewModel = holder as DiaryViewModel
                    val inputsChanged = impl.h(viewModel) or impl.h(diary)
                    var onClick: Any? = impl.G()
                    if (inputsChanged || onClick == S.l_2.a) {
                        // The click action is rebuilt only when h reports a change to the view
                        // model or the diary.
                        onClick = DiaryRunnables(viewModel, 0, diary)
                        impl.a0(onClick)
                    }
                    impl.p(false)
                    O0_2.c(
                        androidx.compose.foundation.a_2.e(modifierBase, false, null, onClick as () -> Any?, 7), null, null, null,
                        a0.b_2.b(-195504839, DiaryCardContent(diary, 0, stateFlag), impl), impl, 196608, 30
                    )
                    impl.p(false)
                }
                return Unit
            }
            else -> {
                val transitionScope = scopeArg as t.f_2
                var entry = keyArg as N1.k_2?
                val composer = composerArg as S.m_2
                (changedArg as Number).toInt()
                // The entry is looked up again only when stateFlag holds false; a null value would
                // fail the Boolean cast.
                if (!(stateFlag.value as Boolean)) {
                    // Use the last matching entry of the current list, or none if it is no longer there.
                    val entries = (holder as X0_2<*>).value as List<*>
                    // The search starts from the end, so with equal entries the one nearest the
                    // end is kept.
                    val iterator = entries.listIterator(entries.size)
                    var found: Any? = null
                    while (iterator.hasPrevious()) {
                        val candidate = iterator.previous()
                        if (entry == candidate) {
                            found = candidate
                            break
                        }
                    }
                    entry = found as N1.k_2?
                }
                // If no entry is found, nothing is emitted for this call.
                if (entry != null) {
                    val content = a0.b_2.b(-1263531443, A.u_2(entry, 12, transitionScope), composer)
                    androidx.navigation.compose.LocalOwnersProvider(entry, source as b0.h_2, content, composer, 384)
                }
                return Unit
            }
        }
    }

    private fun changerArgOrZero(changedArg: Any?): Int = (changedArg as Number).toInt()
}
