// Stand-in for androidx.compose.ui.text.input.EditCommand (minified S0.i).
package S0

interface i
