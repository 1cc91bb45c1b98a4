// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt (minified K0.l_2): b = semantics(mergeDescendants, properties), accepted and ignored.
package K0

import androidx.compose.ui.Modifier

object l_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<Any?, Any?>): Modifier = modifier
}
