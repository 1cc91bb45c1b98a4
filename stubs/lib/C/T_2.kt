// Stand-in for androidx.compose.ui.input.pointer.PointerInteropFilter's state (minified C.T_2): e = the dispatch state (2 dispatching, 3 not).
package C

class T_2 {
    @JvmField
    var e = 0
}
