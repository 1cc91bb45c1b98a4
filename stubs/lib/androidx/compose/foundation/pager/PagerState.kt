// Stand-in for androidx.compose.foundation.pager.PagerState: the current page (a state: changing it recomposes) and the page count.
package androidx.compose.foundation.pager

import androidx.compose.runtime.mutableStateOf

open class PagerState(currentPage: Int = 0, pageCount: () -> Int) {
    private val page = mutableStateOf(currentPage)

    internal var pageCountProvider: () -> Int = pageCount

    val pageCount: Int
        get() = pageCountProvider()

    /** The page shown, kept within the pages there are. */
    val currentPage: Int
        get() = page.value.coerceIn(0, maxOf(0, pageCount - 1))

    /** Shows [page] (within the pages there are); a swipe on the pager calls it. */
    fun scrollToPage(page: Int) {
        this.page.value = page.coerceIn(0, maxOf(0, pageCount - 1))
    }
}
