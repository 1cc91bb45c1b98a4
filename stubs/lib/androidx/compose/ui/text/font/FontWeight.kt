// Stand-in for androidx.compose.ui.text.font.FontWeight: a weight 1..1000; 600 and up draws bold.
package androidx.compose.ui.text.font

class FontWeight(val weight: Int) {
    companion object {
        val Light = FontWeight(300)
        val Medium = FontWeight(500)
        val Bold = FontWeight(700)
    }
}
