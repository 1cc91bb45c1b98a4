// Stand-in for androidx.compose.ui.text.input.DeleteSurroundingTextCommand (minified S0.v_2).
package S0

class v_2 : i
