// Stand-in for androidx.compose.ui.graphics.ColorKt and RectangleShapeKt (minified l0.P_2): c = Color(Int), d = Color(Long), a = RectangleShape; h = Path() (an AndroidPath, l0.k_2), k = the platform Path.Direction of a Compose one (0 CounterClockwise, 1 Clockwise); v = RectHelper toAndroidRect.
package l0

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Shape

object P_2 {
    @JvmField
    val a: Shape = object : Shape {
        override fun toDrawable(argb: Int, density: Float): Drawable = ColorDrawable(argb)
    }

    @JvmStatic
    fun c(argb: Int): Long = argb.toLong() shl 32

    @JvmStatic
    fun d(argb: Long): Long = argb shl 32

    @JvmStatic
    fun h(): k_2 = k_2()

    @JvmStatic
    fun k(direction: Int): android.graphics.Path.Direction =
        if (direction == 0) android.graphics.Path.Direction.CCW else android.graphics.Path.Direction.CW

    /** A geometry Rect (RectF here) as an android.graphics.Rect, edges truncated. */
    @JvmStatic
    fun v(rect: android.graphics.RectF): android.graphics.Rect =
        android.graphics.Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
}
