// Stand-in for Compose's measure pass scope: its measurer and inner coordinator, whose measure result places the children.
package node

class NodeScope(val measurer: NodeMeasurer, private val inner: Coordinator) {
    fun coordinator() = inner

    class Coordinator(private val result: Result) {
        fun lines() = result
    }

    fun interface Result {
        fun reset()
    }
}
