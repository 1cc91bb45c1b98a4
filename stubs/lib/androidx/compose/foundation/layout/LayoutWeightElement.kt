// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement: weight in a Row/Column, a LinearLayout weight.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

class LayoutWeightElement(val weight: Float) : Modifier.Element
