// Stand-in for androidx.compose.ui.Modifier.Companion (minified e0.l_2): a = the empty Modifier.
package e0

import androidx.compose.ui.Modifier

object l_2 {
    @JvmField
    val a: Modifier = Modifier
}
