// Stand-in for androidx.compose.ui.graphics.SolidColor (minified l0.X_2): a brush of one packed colour (a).
package l0

class X_2(@JvmField val a: Long)
