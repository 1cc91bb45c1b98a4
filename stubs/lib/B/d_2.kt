// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (minified B.d_2): the receiver of a lazy list item's content.
package B

interface d_2
