// Stand-in for Compose's SubcomposeLayoutState: its subcompositions state (root node, child count, node states).
package layout

import node.LayoutNode

class StoreHolder(private val current: Subcompositions) {
    fun state() = current

    class Subcompositions(val root: LayoutNode) {
        var childCount = 0
        val nodeStates = HashMap<LayoutNode, ObserverEntry>()
    }
}
