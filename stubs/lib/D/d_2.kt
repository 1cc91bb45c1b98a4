// Stand-in for androidx.compose.foundation.pager.PagerState as compiled code uses it (minified D.d_2): G = the page-count state, j() = currentPage, H = its Saver.
package D

import androidx.compose.foundation.pager.PagerState

class d_2(currentPage: Int, pageCount: () -> Any?) : PagerState(currentPage, { (pageCount.invoke() as Number).toInt() }) {
    /** pageCountState: setValue replaces the page-count lambda. */
    @JvmField
    val G = PageCountState(this)

    fun j(): Int = currentPage

    class PageCountState internal constructor(private val state: d_2) {
        fun setValue(value: Any?) {
            val count = value as () -> Any?
            state.pageCountProvider = { (count.invoke() as Number).toInt() }
        }
    }

    companion object {
        /** The Saver rememberSaveable is given; the stand-in keeps the state in the composition only. */
        @JvmField
        val H: Any = Any()
    }
}
