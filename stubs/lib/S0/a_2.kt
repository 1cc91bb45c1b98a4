// Stand-in for androidx.compose.ui.text.input.CommitTextCommand (minified S0.a_2): put [text] in place of the selection, cursor [newCursorPosition] (1 = after the text).
package S0

class a_2(@JvmField val text: String, @JvmField val newCursorPosition: Int)
