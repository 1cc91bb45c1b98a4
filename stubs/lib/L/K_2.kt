// Stand-in for androidx.compose.foundation.text.TextFieldPreparedSelection (minified L.K_2): a working copy of a text field's text (g) and selection (f) that key commands edit.
package L

import M0.H_2

class K_2(
    value: S0.z_2,
    @Suppress("UNUSED_PARAMETER") offsetMapping: Any?,
    @Suppress("UNUSED_PARAMETER") layout: Any?,
    @Suppress("UNUSED_PARAMETER") selectionState: H.o0_2.SelectionState,
) {
    /** The selection being edited. */
    @JvmField
    var f: Long = value.b

    /** The text being edited. */
    @JvmField
    var g: String = value.a
}
