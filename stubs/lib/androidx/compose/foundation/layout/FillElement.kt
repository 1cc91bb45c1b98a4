// Stand-in for androidx.compose.foundation.layout.FillElement: fillMaxWidth/Height/Size, a MATCH_PARENT dimension (fraction ignored).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

class FillElement(val direction: Int, val fraction: Float) : Modifier.Element {
    companion object {
        const val VERTICAL = 0
        const val HORIZONTAL = 1
        const val BOTH = 2
    }
}
