// Stand-in for androidx.compose.ui.layout.ContentScale.Companion (minified B0.i): a = Crop, b = Fit.
package B0

import androidx.compose.ui.layout.ContentScale

object i {
    @JvmField
    val a: ContentScale = ContentScale.Crop

    @JvmField
    val b: ContentScale = ContentScale.Fit
}
