// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (minified G.e_2): a = RoundedCornerShape(size), and the field a = CircleShape.
package G

import androidx.compose.foundation.shape.RoundedCornerShape

object e_2 {
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size)

    /** a = RoundedCornerShape(percent): the stand-in draws it with a radius of that many dp. */
    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent.toFloat())

    /** CircleShape. */
    @JvmField
    val a: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.CircleShape
}
