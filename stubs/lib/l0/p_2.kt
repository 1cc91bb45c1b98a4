// Stand-in for androidx.compose.ui.graphics.BlockGraphicsLayerModifier (minified l0.p_2): d = the layer block.
package l0

class p_2(@JvmField val d: Any?)
