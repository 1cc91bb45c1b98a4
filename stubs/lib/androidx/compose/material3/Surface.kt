// Stand-in for androidx.compose.material3.SurfaceKt: Surface, a FrameLayout with its colour as background.
package androidx.compose.material3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

fun Surface(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    content: () -> Unit,
) {
    S.q.composing().emit(BoxMeasurePolicy.TopStart, modifier.background(color), content)
}
