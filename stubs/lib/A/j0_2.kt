// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (minified A.j0_2): a = the instance, a() = Modifier.weight(1f).
package A

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

object j0_2 : RowScope {
    @JvmField
    val a: j0_2 = this

    @JvmStatic
    fun a(): Modifier = LayoutWeightElement(1f)
}
