// Stand-in for androidx.compose.ui.text.input.SetComposingRegionCommand (minified S0.x_2).
package S0

class x_2 : i
