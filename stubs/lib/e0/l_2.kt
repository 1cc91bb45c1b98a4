// Stand-in for androidx.compose.ui.Modifier.Companion (minified e0.l_2): a = the companion instance, an empty Modifier.
package e0

import androidx.compose.ui.Modifier

object l_2 : Modifier {
    @JvmField
    val a: l_2 = this

    override fun elements(): List<Modifier.Element> = emptyList()
}
