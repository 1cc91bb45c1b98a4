package app.schedule

/** 时间选择器选中的时刻 */
interface ScheduleTime {
    fun hour(): Int

    fun minute(): Int
}
