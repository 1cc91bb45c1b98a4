// Stand-in for androidx.compose.foundation.layout.PaddingKt: padding, applied as the view's padding.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Padding in dp. */
class PaddingElement(val start: Float, val top: Float, val end: Float, val bottom: Float) : Modifier.Element

fun Modifier.padding(all: Dp): Modifier = then(PaddingElement(all.value, all.value, all.value, all.value))
