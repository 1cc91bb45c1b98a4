// Stand-in for androidx.compose.ui.graphics.Outline.Generic (minified l0.I_2): a = the path.
package l0

class I_2(@JvmField val a: k_2)
