// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (minified D0.f_2): s = requireOwner.
package D0

object f_2 {
    /** The host view that owns [node]. */
    @JvmStatic
    fun s(node: b1.n_2): E0.A_2 = node.owner
}
