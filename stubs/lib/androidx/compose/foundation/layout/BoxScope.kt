// Stand-in for androidx.compose.foundation.layout.BoxScope: the receiver of Box content.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface BoxScope {
    /** align is not honoured by the views: accepted and ignored. */
    @Suppress("UNUSED_PARAMETER")
    fun Modifier.align(alignment: Alignment): Modifier = this
}
