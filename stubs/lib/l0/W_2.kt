// Stand-in for androidx.compose.ui.graphics.SimpleGraphicsLayerModifier (minified l0.W_2): n = the layer block.
package l0

class W_2(@JvmField val n: Any?)
