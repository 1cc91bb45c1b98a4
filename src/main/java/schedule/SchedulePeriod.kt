package schedule

import java.util.Calendar

/**
 * 每晚锁屏时段（"HH:mm" 起止，按设备时区），结束早于开始时跨越午夜。
 */
object SchedulePeriod {
    private fun minutesOf(time: String): Int? {
        val parts = time.split(":")
        if (parts.size != 2) return null
        val h = parts[0].trim().toIntOrNull() ?: return null
        val m = parts[1].trim().toIntOrNull() ?: return null
        if (h !in 0..23 || m !in 0..59) return null
        return h * 60 + m
    }

    /** [nowMs] 当天 0 点加 [minutes] 分钟的时刻 */
    private fun atMinutes(nowMs: Long, minutes: Int, dayOffset: Int = 0): Long =
        Calendar.getInstance().apply {
            timeInMillis = nowMs
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            add(Calendar.DAY_OF_MONTH, dayOffset)
            add(Calendar.MINUTE, minutes)
        }.timeInMillis

    private fun minuteOfDay(nowMs: Long): Int =
        Calendar.getInstance().apply { timeInMillis = nowMs }.let {
            it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE)
        }

    /** [nowMs] 是否落在锁屏时段内；起止相同或格式不对时不算 */
    fun isInPeriod(nowMs: Long, start: String, end: String): Boolean {
        val s = minutesOf(start) ?: return false
        val e = minutesOf(end) ?: return false
        if (s == e) return false
        val now = minuteOfDay(nowMs)
        return if (s < e) now in s until e else now >= s || now < e
    }

    /** 包含 [nowMs] 的这一段锁屏时段的结束时刻 */
    fun periodEndAt(nowMs: Long, start: String, end: String): Long {
        val s = minutesOf(start) ?: return nowMs
        val e = minutesOf(end) ?: return nowMs
        val crossesToday = s > e && minuteOfDay(nowMs) >= s
        return atMinutes(nowMs, e, if (crossesToday) 1 else 0)
    }

    /** 下一次锁屏时段开始的时刻（严格晚于 [nowMs]） */
    fun nextPeriodStartAt(nowMs: Long, start: String, end: String): Long {
        val s = minutesOf(start) ?: return Long.MAX_VALUE
        val today = atMinutes(nowMs, s)
        return if (today > nowMs) today else atMinutes(nowMs, s, 1)
    }
}
