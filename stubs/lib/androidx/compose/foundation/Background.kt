// Stand-in for androidx.compose.foundation.BackgroundKt: background (a color or a brush), the view's background drawn in the shape.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

class BackgroundElement(val argb: Int, val shape: Shape) : Modifier.Element

fun Modifier.background(color: Color, shape: Shape = l0.P_2.a): Modifier = a_2.b(this, color.value.toLong(), shape)

class BrushBackgroundElement(val brush: Brush) : Modifier.Element

/** background(brush): the brush's shader fills the view's bounds. */
fun Modifier.background(brush: Brush): Modifier = then(BrushBackgroundElement(brush))
