package scroll

import lock.ScrollSpan

/** 最近的滚动段，按开始时间排列 */
class ScrollWindow(val clock: () -> Long) {
    val spans = ArrayDeque<ScrollSpan>()
}
