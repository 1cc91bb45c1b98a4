// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (minified D0.f_2): s = requireOwner.
package D0

object f_2 {
    /** currentValueOf(node, local): the local's default (the stand-in's nodes are outside a composition). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun i(node: Any?, local: S.Y0_2<*>): Any? = local.defaultValue

    /** The host view that owns [node]. */
    @JvmStatic
    fun s(node: b1.n_2): E0.A_2 = node.owner
}
