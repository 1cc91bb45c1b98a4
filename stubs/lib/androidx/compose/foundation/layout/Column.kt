// Stand-in for androidx.compose.foundation.layout.ColumnKt: Column, a vertical LinearLayout.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit,
) {
    val composer = S.q.composing()
    composer.emit(A.x_2.a(verticalArrangement, horizontalAlignment, composer, 0), modifier) { A.A_2.content() }
}
