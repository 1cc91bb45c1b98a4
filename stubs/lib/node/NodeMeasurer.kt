// Stand-in for Compose's LayoutNodeLayoutDelegate pass delegate: its node, child counter and the task it hands to its executor.
package node

import java.util.concurrent.Executor

class NodeMeasurer(val node: LayoutNode, val task: Runnable, private val executor: Executor) {
    var counter = 0

    fun host() = executor
}
