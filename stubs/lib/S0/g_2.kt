// Stand-in for androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand (minified S0.g_2).
package S0

class g_2 : i
