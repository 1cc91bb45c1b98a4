// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (minified G.e_2): a = RoundedCornerShape(size).
package G

import androidx.compose.foundation.shape.RoundedCornerShape

object e_2 {
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size)
}
