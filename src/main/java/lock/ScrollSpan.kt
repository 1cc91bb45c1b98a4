package lock

/** 一段连续滚动的起止时间 */
class ScrollSpan(val start: Long, var end: Long)
