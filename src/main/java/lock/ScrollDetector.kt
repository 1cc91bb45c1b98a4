package lock

/** 连续刷视频的计时：从本轮第一次命中规则的滚动算起 */
class ScrollDetector(private val clock: () -> Long) {
    var trackedKey: String? = null
    var hits = 0
    var firstHitTime = 0L
    private var startedAt = 0L

    /** 记一次滚动；本轮第一次命中时开始计时 */
    fun record(matched: Boolean) {
        if (matched && hits == 0) startedAt = clock()
    }

    companion object {
        /** 本轮已有命中，且已持续 [intervalMs] 以上 */
        fun exceeds(detector: ScrollDetector, intervalMs: Long): Boolean =
            detector.hits > 0 && detector.clock() - detector.startedAt >= intervalMs
    }
}
