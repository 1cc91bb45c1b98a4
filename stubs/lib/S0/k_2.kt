// Stand-in for androidx.compose.ui.text.input.FinishComposingTextCommand (minified S0.k_2).
package S0

class k_2 : i
