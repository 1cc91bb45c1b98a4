// Stand-in for androidx.compose.foundation.layout.BoxKt: Box, a FrameLayout.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

private object BoxScopeInstance : BoxScope

fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    content: BoxScope.() -> Unit,
) {
    S.q.composing().emit(BoxMeasurePolicy(contentAlignment), modifier) { BoxScopeInstance.content() }
}

fun Box(modifier: Modifier) {
    S.q.composing().emit(BoxMeasurePolicy.TopStart, modifier)
}
