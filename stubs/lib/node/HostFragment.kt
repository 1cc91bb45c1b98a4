// Stand-in for androidx.compose.ui.node.NodeCoordinator: its wrapped coordinator, its layer and the shared graphics layer scope.
package node

import graphics.FragmentState

class HostFragment {
    var wrapped: HostFragment? = null

    fun invalidateLayer() {}

    companion object {
        val sharedScope = FragmentState { size, _, _ -> size }
    }
}
