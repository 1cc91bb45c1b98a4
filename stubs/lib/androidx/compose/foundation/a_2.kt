// Stand-in for androidx.compose.foundation.BackgroundKt (minified androidx.compose.foundation.a_2): b = background(color, shape).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier {
        val argb = l0.v_2.argb(color) ?: return modifier
        return modifier.then(BackgroundElement(argb, shape))
    }
}
