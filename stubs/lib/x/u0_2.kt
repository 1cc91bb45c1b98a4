// Stand-in for androidx.compose.foundation.gestures.ScrollingLogic (minified x.u0_2): a = scrollableState, b = overscrollEffect, d = orientation, g = latestScrollSource, h = outerStateScope, j = performScrollForOverscroll; static a = performScroll (the stand-in scrolls nothing).
package x

class u0_2(@JvmField val a: State, @JvmField val d: Q_2) {
    @JvmField
    var b: Overscroll? = null

    @JvmField
    var g = 1

    @JvmField
    var h: Any? = null

    @JvmField
    var j: Any? = null

    interface State {
        fun d(): Boolean

        fun b(): Boolean
    }

    interface Overscroll {
        fun c(delta: Long, source: Int, performScroll: Any?): Long
    }

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun a(logic: u0_2, scope: Any?, delta: Long, source: Int): Long = 0L
    }
}
