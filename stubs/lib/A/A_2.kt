// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance (minified A.A_2): a = Modifier.weight(1f).
package A

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

object A_2 : ColumnScope {
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.then(LayoutWeightElement(1f))
}
