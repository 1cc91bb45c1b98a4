// Stand-in for androidx.compose.ui.layout.ContentScale: the ImageView scale type it stands for (Crop, Fit).
package androidx.compose.ui.layout

import android.widget.ImageView

class ContentScale internal constructor(val scaleType: ImageView.ScaleType) {
    companion object {
        val Crop = ContentScale(ImageView.ScaleType.CENTER_CROP)
        val Fit = ContentScale(ImageView.ScaleType.FIT_CENTER)
    }
}
