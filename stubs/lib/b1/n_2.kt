// Stand-in for androidx.compose.ui.viewinterop.FocusGroupPropertiesNode (minified b1.n_2): the focus group around an embedded Android view; d = its focused child.
package b1

import android.view.View

class n_2(
    /** The embedded Android view. */
    @JvmField val view: View,
    /** The composition's host view (the node's owner). */
    @JvmField val owner: E0.A_2,
) {
    /** The child of the embedded view that last had focus, or null. */
    @JvmField
    var d: View? = null
}
