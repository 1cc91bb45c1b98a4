// Stand-in for androidx.compose.foundation.layout.SpacerKt: Spacer, an empty View sized by its modifier.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

fun Spacer(modifier: Modifier) {
    A.c_2.b(S.q.composing(), modifier)
}
