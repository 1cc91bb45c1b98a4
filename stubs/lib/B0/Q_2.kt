// Stand-in for androidx.compose.ui.layout.Placeable (minified B0.Q_2): h = apparentToRealOffset, r0 = placeAt(position, zIndex, layerBlock).
package B0

abstract class Q_2 {
    @JvmField
    var h: Long = 0L

    abstract fun r0(position: Long, zIndex: Float, layerBlock: Any?)
}
