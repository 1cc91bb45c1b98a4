// Stand-in for androidx.compose.ui.text.input.DeleteAllCommand (minified S0.f_2).
package S0

class f_2 : i
