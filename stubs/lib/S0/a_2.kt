// Stand-in for androidx.compose.ui.text.input.CommitTextCommand (minified S0.a_2): put [text] in place of the selection, cursor [newCursorPosition] (1 = after the text).
package S0

class a_2(@JvmField val text: String, @JvmField val newCursorPosition: Int) : i {
    /** annotatedString (its text a) and newCursorPosition, under their minified names. */
    @JvmField
    val a = Text(text)

    @JvmField
    val b = newCursorPosition

    /** androidx.compose.ui.text.AnnotatedString: a = text. */
    class Text(@JvmField val a: String)
}
