// Stand-in for androidx.compose.ui.graphics.painter.Painter (minified q0.b_2): here the drawable resource it paints.
package q0

open class b_2(val resId: Int)
