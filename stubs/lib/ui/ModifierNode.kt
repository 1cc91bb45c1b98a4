// Stand-in for androidx.compose.ui.Modifier.Node: whether the node is attached.
package ui

open class ModifierNode {
    var attached = false

    fun isAttached() = attached
}
