// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (minified x0.q).
package x0

class q
