// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance as compiled code calls it (minified a_2): a = the instance, align(modifier, alignment) accepted and ignored.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object a_2 {
    @JvmField
    val a: Instance = Instance()

    class Instance {
        /** align is not honoured by the views; the modifier is returned as it is. */
        @Suppress("UNUSED_PARAMETER")
        fun align(modifier: Modifier, alignment: Alignment): Modifier = modifier
    }
}
