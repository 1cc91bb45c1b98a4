// Stand-in for androidx.compose.ui.Modifier (minified e0.o_2).
package e0

typealias o_2 = androidx.compose.ui.Modifier
