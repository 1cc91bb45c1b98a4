// Stand-in for androidx.compose.animation.AnimatedEnterExitMeasurePolicy's scope (minified t.t_2): c = the zIndex state, f = its float value.
package t

class t_2(@JvmField val c: ZIndex) {
    fun interface ZIndex {
        fun f(): Float
    }
}
