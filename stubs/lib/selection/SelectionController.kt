// Stand-in for Compose's text selection manager: a pending request and refreshing the selection.
package selection

class SelectionController {
    var pending: Any? = null

    companion object {
        fun refresh(controller: SelectionController) {}
    }
}
