// Stand-in for androidx.compose.ui.graphics.vector.PathNode under the invented names vector.PathNode and vector.PathNodeVertical (VerticalTo).
package vector

/** One path command, replayed onto [path]; [pen] holds the current point (x, y) and the subpath's start (x, y). */
interface PathNode {
    fun replay(path: android.graphics.Path, pen: FloatArray)
}

data class PathNodeVertical(val y: Float) : PathNode {
    override fun replay(path: android.graphics.Path, pen: FloatArray) {
        path.lineTo(pen[0], y)
        pen[1] = y
    }
}
