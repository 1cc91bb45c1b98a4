// Stand-in for androidx.compose.ui.node.LayoutNode: its children, modifier chain, layout delegate and place order.
package node

import androidx.compose.runtime.collection.MutableVector
import ui.ModifierNode
import vector.NodeContainer

class LayoutNode(val chain: Chain) {
    val delegate = Delegate()
    private val children = NodeContainer()

    fun children() = children
    fun childVector() = children.vector
    fun placeOrder() = delegate.measureScope.order
    fun markDirty() {}
    fun invalidate() {}

    class Chain(var head: ModifierNode)

    class Delegate {
        var busy = false
        val measureScope = Pass()
        var lookaheadScope: Pass? = null
    }

    class Pass {
        var layoutPending = false
        var previousOrder = Int.MAX_VALUE
        var order = Int.MAX_VALUE
        var placedFlag = false
        var state = 0
        val alignment = Lines()
        fun release() {}
    }

    class Lines {
        var used = false
        var previouslyUsed = false
    }

    companion object {
        fun scheduleRemeasure(node: LayoutNode, force: Boolean, mask: Int) {}
    }
}
