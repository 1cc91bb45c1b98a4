// Stand-in for androidx.compose.foundation.lazy.LazyDslKt: LazyColumn composes every item in a scrolling vertical layout.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

private object ItemScope : B.d_2

interface LazyListScope {
    fun items(count: Int, itemContent: LazyItemScope.(index: Int) -> Unit)
}

fun LazyColumn(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: LazyListScope.() -> Unit,
) {
    val items = ArrayList<() -> Unit>()
    object : LazyListScope {
        override fun items(count: Int, itemContent: LazyItemScope.(index: Int) -> Unit) {
            for (index in 0 until count) items += { ItemScope.itemContent(index) }
        }
    }.content()
    Column(modifier.verticalScroll(rememberScrollState()), verticalArrangement) { items.forEach { it() } }
}
