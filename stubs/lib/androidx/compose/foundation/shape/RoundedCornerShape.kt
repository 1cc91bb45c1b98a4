// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape: a rounded-rectangle background (radius in dp).
package androidx.compose.foundation.shape

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.compose.ui.graphics.Shape

class RoundedCornerShape(private val radiusDp: Float) : Shape {
    override fun toDrawable(argb: Int, density: Float): Drawable =
        GradientDrawable().apply {
            cornerRadius = radiusDp * density
            setColor(argb)
        }
}

/** RoundedCornerShape(size) with the radius in Dp. */
fun RoundedCornerShape(size: androidx.compose.ui.unit.Dp): RoundedCornerShape = RoundedCornerShape(size.value)
