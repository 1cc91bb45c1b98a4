// Stand-in for androidx.compose.material3.IconKt (source-level Icon): an ImageView of the vector (see P.o0_2).
package androidx.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) {
    P.o0_2.emit(S.q.composing(), imageVector, contentDescription, modifier, tint.value.toLong())
}
