// Stand-in for the compose Brush.Companion.radialGradient$default that R8 merged into androidx.lifecycle.a0_2: c(colors, center, radius, mask); the tile mode is Clamp.
package androidx.lifecycle

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RadialGradient

object a0_2 {
    @JvmStatic
    fun c(colors: List<l0.v_2?>, center: Long, radius: Float, @Suppress("UNUSED_PARAMETER") mask: Int): Brush =
        RadialGradient(colors, center, radius)
}
