// Stand-in for Compose's BackwardsCompatNode: a modifier node told when a modifier local it reads was updated.
package node

import ui.ModifierNode

class NodeLink : ModifierNode() {
    fun notifyUpdated() {}
}
