// Stand-in for androidx.compose.foundation.ScrollKt: verticalScroll wraps the view in a ScrollView; rememberScrollState.
package androidx.compose.foundation

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ScrollState

class ScrollElement : Modifier.Element

fun rememberScrollState(): ScrollState = remember { ScrollState() }

@Suppress("UNUSED_PARAMETER")
fun Modifier.verticalScroll(state: ScrollState): Modifier = then(ScrollElement())
