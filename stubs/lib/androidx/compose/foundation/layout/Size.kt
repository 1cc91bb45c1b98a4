// Stand-in for androidx.compose.foundation.layout.SizeKt: size, width, height and fillMax*, read by D0.G_2 as layout params.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A fixed size in dp; NaN leaves that dimension to the content. */
class SizeElement(val width: Float, val height: Float) : Modifier.Element

fun Modifier.size(size: Dp): Modifier = then(SizeElement(size.value, size.value))

fun Modifier.width(width: Dp): Modifier = then(SizeElement(width.value, Float.NaN))

fun Modifier.height(height: Dp): Modifier = then(SizeElement(Float.NaN, height.value))

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(FillElement(FillElement.HORIZONTAL, fraction))

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(FillElement(FillElement.BOTH, fraction))
