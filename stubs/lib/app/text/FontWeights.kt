// Stand-in for androidx.compose.ui.text.font.FontWeight.Companion under the invented name app.text.FontWeights: BOLD.
package app.text

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField
    val BOLD: FontWeight = FontWeight.Bold
}
