// Stand-in for androidx.compose.material3.ShapesKt (minified P.Z0_2): a = the theme's shape for a token, a rounded rectangle here.
package P

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

object Z0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(composer: S.m_2, token: Any?): Shape = RoundedCornerShape(4f)
}
