// Stand-in for androidx.compose.material3.ProgressIndicatorKt (source-level CircularProgressIndicator): an indeterminate ProgressBar (see P.M0_2).
package androidx.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Suppress("UNUSED_PARAMETER")
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    strokeWidth: Dp = Dp(4f),
) {
    P.M0_2.emit(S.q.composing(), modifier, color.value.toLong())
}
