// Stand-in for androidx.compose.ui.graphics.Shape: here it makes the background drawable of its outline.
package androidx.compose.ui.graphics

import android.graphics.drawable.Drawable

interface Shape {
    fun toDrawable(argb: Int, density: Float): Drawable
}
