// Stand-in for androidx.compose.foundation.pager.PagerKt: HorizontalPager shows the current page in a FrameLayout; a horizontal swipe moves to the next or previous page.
package androidx.compose.foundation.pager

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import kotlin.math.abs

interface PagerScope

private object PagerScopeInstance : PagerScope

fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    pageContent: PagerScope.(page: Int) -> Unit,
) {
    pager(S.q.composing(), state, modifier) { page -> PagerScopeInstance.pageContent(page) }
}

/** The pager node: only [state]'s current page is composed, in a group of its own so each page keeps its remembered values apart. */
fun pager(composer: S.q, state: PagerState, modifier: Modifier, content: (Int) -> Unit) {
    composer.emit(PagerPolicy(state), modifier) {
        if (state.pageCount > 0) {
            val page = state.currentPage
            composer.Q(page)
            content(page)
            composer.p(false)
        }
    }
}

/** The PagerScope compiled page content receives (v0.c_2.c). */
fun pagerScope(): PagerScope = PagerScopeInstance

private class PagerPolicy(val state: PagerState) : MeasurePolicy {
    @SuppressLint("ClickableViewAccessibility")
    override fun createView(context: Context, node: D0.G_2): View {
        val frame = FrameLayout(context)
        D0.G_2.addChildren(frame, node)
        val detector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(e: MotionEvent) = true

                override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                    if (abs(velocityX) <= abs(velocityY)) return false
                    state.scrollToPage(state.currentPage + if (velocityX < 0) 1 else -1)
                    return true
                }
            },
        )
        frame.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
        return frame
    }
}
