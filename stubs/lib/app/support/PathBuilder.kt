// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under the invented name app.support.PathBuilder: records the path commands as nodes.
package app.support

class PathBuilder(@Suppress("UNUSED_PARAMETER") initialCapacity: Int) {
    @JvmField
    val nodes = ArrayList<Any?>()

    fun moveTo(x: Float, y: Float) = add("M", x, y)
    fun lineToRelative(dx: Float, dy: Float) = add("l", dx, dy)
    fun horizontalLineTo(x: Float) = add("H", x)
    fun horizontalLineToRelative(dx: Float) = add("h", dx)
    fun verticalLineToRelative(dy: Float) = add("v", dy)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add("c", dx1, dy1, dx2, dy2, dx3, dy3)
    fun close() = add("Z")

    private fun add(command: String, vararg values: Float): PathBuilder {
        nodes += command + values.joinToString(",")
        return this
    }
}
