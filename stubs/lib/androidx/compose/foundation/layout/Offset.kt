// Stand-in for androidx.compose.foundation.layout.OffsetKt: offset is accepted and ignored.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

@Suppress("UNUSED_PARAMETER")
fun Modifier.offset(offset: Density.() -> IntOffset): Modifier = this
