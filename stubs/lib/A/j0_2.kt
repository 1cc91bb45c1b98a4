// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (minified A.j0_2): a = Modifier.weight(1f).
package A

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

object j0_2 : RowScope {
    @JvmStatic
    fun a(): Modifier = LayoutWeightElement(1f)
}
