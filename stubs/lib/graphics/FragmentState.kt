// Stand-in for Compose's ReusableGraphicsLayerScope: a layer's shape, size, direction and density, and the outline made of them.
package graphics

class FragmentState(var shape: Outliner) {
    var size = 0L
    var direction = 0
    var density = 1f
    var outline: Any? = null

    fun interface Outliner {
        fun createOutline(size: Long, direction: Int, density: Float): Any?
    }
}
