// Stand-in for androidx.compose.foundation.BorderKt (minified Y0.c_2): i = border, accepted and ignored; and androidx.compose.ui.geometry.SizeKt: e = Size(width, height), the floats' bits in one long (width high 32, height low 32).
package Y0

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object c_2 {
    @JvmStatic
    fun i(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier

    /** rememberSaveableStateHolder: the stand-in keeps state in its slots, so the holder has nothing to do. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun N(composer: S.m_2): b0.h_2 = object : b0.h_2 {}

    @JvmStatic
    fun e(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
}
