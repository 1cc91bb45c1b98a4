// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under the invented name app.support.PathBuilder: its commands as vector.PathNode nodes.
package app.support

import android.graphics.Path
import vector.PathNode

class PathBuilder(@Suppress("UNUSED_PARAMETER") initialCapacity: Int) {
    @JvmField
    val nodes = ArrayList<Any?>()

    fun moveTo(x: Float, y: Float) = add { p, pen -> p.moveTo(x, y); pen[0] = x; pen[1] = y; pen[2] = x; pen[3] = y }
    fun lineToRelative(dx: Float, dy: Float) = add { p, pen -> p.rLineTo(dx, dy); pen[0] += dx; pen[1] += dy }
    fun horizontalLineTo(x: Float) = add { p, pen -> p.lineTo(x, pen[1]); pen[0] = x }
    fun horizontalLineToRelative(dx: Float) = add { p, pen -> p.rLineTo(dx, 0f); pen[0] += dx }
    fun verticalLineToRelative(dy: Float) = add { p, pen -> p.rLineTo(0f, dy); pen[1] += dy }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        add { p, pen -> p.rCubicTo(dx1, dy1, dx2, dy2, dx3, dy3); pen[0] += dx3; pen[1] += dy3 }
    fun close() = add { p, pen -> p.close(); pen[0] = pen[2]; pen[1] = pen[3] }

    private fun add(command: (Path, FloatArray) -> Unit): PathBuilder {
        nodes += object : PathNode {
            override fun replay(path: Path, pen: FloatArray) = command(path, pen)
        }
        return this
    }
}
