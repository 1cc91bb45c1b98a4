// Stand-in for androidx.compose.foundation.layout.RowKt: Row, a horizontal LinearLayout.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit,
) {
    val composer = S.q.composing()
    composer.emit(A.g0_2.a(horizontalArrangement, verticalAlignment, composer, 0), modifier) { A.j0_2.content() }
}
