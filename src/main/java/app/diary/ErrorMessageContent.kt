/*
 * Builds a box from fillMaxSize whose only child is the text passed to B1_2.b in l0.v_2.d. Because
 * it is an object, one instance serves every caller. It keeps no state of its own beyond what the
 * composer passes in.
 */
package app.diary

import P.B1_2
import androidx.compose.foundation.layout.FillElement
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * Centered error text shown when a pager image fails to load.
 */
object ErrorMessageContent : i3.g_2 {
    override fun b(
        o: Any?,
        o1: Any?,
        o2: Any?,
        o3: Any?,
    ): Any? {
        val scope = o as SubcomposeAsyncImageScope
        val error = o1 as AsyncImagePainter.State.Error
        val composer = o2 as S.m_2
        val changed = (o3 as Number).toInt()
        // This uses the same 0x81 mask as the thumbnail callbacks. With changed 130 the masked
        // value is 128, so when x() is also true, L() runs and no text is emitted.
        if ((changed and 0x81) == 128 && (composer as S.q).x()) {
            (composer as S.q).L()
        } else {
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.b
            val boxPolicy = A.p_2.e(e0.b_2.h, false)
            val composerImpl = composer as S.q
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val boxModifier = e0.a_2.c(composer, fillMaxSize)
            val constructor = D0.i.b
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.d0()
            }
            S.d_2.Q(composer, D0.i.e, boxPolicy)
            S.d_2.Q(composer, D0.i.d, localMap)
            val setCompositeKeyHash = D0.i.f
            if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                androidx.camera.core.impl.g_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            S.d_2.Q(composer, D0.i.c, boxModifier)
            // Only the text, colour and composer are set here. The other arguments are zeros,
            // nulls and false, and 390, 0 and 131066 are passed unchanged as the trailing ints.
            B1_2.b(
                "图片加载失败",
                null,
                l0.v_2.d,
                0L,
                null,
                0L,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                390,
                0,
                131066,
            )
            // p(true) follows the text and closes the box opened by U().
            composerImpl.p(true)
        }
        return Unit
    }
}
