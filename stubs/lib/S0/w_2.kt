// Stand-in for androidx.compose.ui.text.input.SetComposingTextCommand (minified S0.w_2): a = the annotated text, b = newCursorPosition.
package S0

class w_2(@JvmField val a: a_2.Text, @JvmField val b: Int) : i
