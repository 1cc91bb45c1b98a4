// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close under the invented name path.PathCommands.CLOSE: closes the subpath.
package path

object PathCommands {
    @JvmField
    val CLOSE = Any()
}
