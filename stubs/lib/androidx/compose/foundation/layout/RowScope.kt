// Stand-in for androidx.compose.foundation.layout.RowScope: the receiver of Row and Button content (weight).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

interface RowScope {
    fun Modifier.weight(weight: Float): Modifier = then(LayoutWeightElement(weight))
}
