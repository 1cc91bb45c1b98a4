// Stand-in for androidx.compose.foundation.BorderKt (minified Y0.c_2): i = border, accepted and ignored.
package Y0

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object c_2 {
    @JvmStatic
    fun i(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier
}
