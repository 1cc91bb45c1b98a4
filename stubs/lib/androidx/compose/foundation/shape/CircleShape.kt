// Stand-in for androidx.compose.foundation.shape.CircleShape: an oval background.
package androidx.compose.foundation.shape

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.compose.ui.graphics.Shape

object CircleShape : Shape {
    override fun toDrawable(argb: Int, density: Float): Drawable =
        GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(argb)
        }
}
