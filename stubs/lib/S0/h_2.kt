// Stand-in for androidx.compose.ui.text.input.SetSelectionCommand (minified S0.h_2).
package S0

class h_2 : i
