// Stand-in for androidx.compose.foundation.layout.PaddingKt: padding (all, horizontal/vertical, PaddingValues), applied as the view's padding.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Padding in dp. */
class PaddingElement(val start: Float, val top: Float, val end: Float, val bottom: Float) : Modifier.Element

fun Modifier.padding(all: Dp): Modifier = then(PaddingElement(all.value, all.value, all.value, all.value))

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    then(PaddingElement(horizontal.value, vertical.value, horizontal.value, vertical.value))

fun Modifier.padding(values: PaddingValues): Modifier = then(PaddingElement(values.start, values.top, values.end, values.bottom))
