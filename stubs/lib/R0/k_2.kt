// Stand-in for androidx.compose.ui.text.font.FontWeight.Companion (minified R0.k_2): i = SemiBold.
package R0

import androidx.compose.ui.text.font.FontWeight

object k_2 {
    @JvmField
    val i: FontWeight = FontWeight(600)
}
