// Stand-in for Compose's ModifierLocalManager: the inserted and removed nodes and keys whose consumers it notifies.
package modifier

import androidx.compose.runtime.collection.MutableVector
import node.NodeLink
import ui.ModifierNode

class SyncController {
    var scheduled = false
    val insertedNodes = MutableVector()
    val insertedKeys = MutableVector()
    val removedNodes = MutableVector()
    val removedKeys = MutableVector()

    companion object {
        fun collect(node: ModifierNode, key: SyncEntry, consumers: HashSet<NodeLink>) {
            if (node is NodeLink) consumers.add(node)
        }
    }
}
