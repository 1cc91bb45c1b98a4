// Stand-in for androidx.compose.foundation.layout.ColumnScope: the receiver of Column content (weight).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

interface ColumnScope {
    fun Modifier.weight(weight: Float): Modifier = then(LayoutWeightElement(weight))
}
