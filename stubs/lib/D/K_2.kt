// Stand-in for the init lambda of androidx.compose.foundation.pager.rememberPagerState (minified D.K_2): creates the D.d_2 at initialPage with the page-count lambda.
package D

@Suppress("UNUSED_PARAMETER")
class K_2(private val initialPage: Int, offsetFraction: Int, private val pageCount: () -> Any?) : () -> Any? {
    override fun invoke(): Any = d_2(initialPage, pageCount)
}
