// Stand-in for androidx.compose.ui.draw.ClipKt: clip is accepted and ignored (a shaped background draws its own outline).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Suppress("UNUSED_PARAMETER")
fun Modifier.clip(shape: Shape): Modifier = this
