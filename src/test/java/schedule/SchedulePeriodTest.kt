package schedule

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SchedulePeriodTest {
    private fun at(day: Int, hour: Int, minute: Int): Long = Calendar.getInstance().apply {
        clear()
        set(2026, Calendar.DECEMBER, day, hour, minute)
    }.timeInMillis

    @Test
    fun windowCrossingMidnightCoversLateEveningAndEarlyMorning() {
        assertTrue(SchedulePeriod.isInPeriod(at(10, 23, 30), "22:30", "07:00"))
        assertTrue(SchedulePeriod.isInPeriod(at(11, 6, 59), "22:30", "07:00"))
        assertFalse(SchedulePeriod.isInPeriod(at(11, 7, 0), "22:30", "07:00"))
        assertFalse(SchedulePeriod.isInPeriod(at(10, 22, 29), "22:30", "07:00"))
        assertEquals(at(11, 7, 0), SchedulePeriod.periodEndAt(at(10, 23, 30), "22:30", "07:00"))
        assertEquals(at(11, 7, 0), SchedulePeriod.periodEndAt(at(11, 1, 0), "22:30", "07:00"))
    }

    @Test
    fun windowWithinOneDayAndNextStart() {
        assertTrue(SchedulePeriod.isInPeriod(at(10, 13, 0), "12:00", "14:00"))
        assertFalse(SchedulePeriod.isInPeriod(at(10, 14, 0), "12:00", "14:00"))
        assertEquals(at(10, 14, 0), SchedulePeriod.periodEndAt(at(10, 13, 0), "12:00", "14:00"))
        assertEquals(at(10, 22, 30), SchedulePeriod.nextPeriodStartAt(at(10, 20, 0), "22:30", "07:00"))
        assertEquals(at(11, 22, 30), SchedulePeriod.nextPeriodStartAt(at(10, 23, 0), "22:30", "07:00"))
    }

    @Test
    fun malformedOrEmptyWindowIsNeverInPeriod() {
        assertFalse(SchedulePeriod.isInPeriod(at(10, 23, 0), "", ""))
        assertFalse(SchedulePeriod.isInPeriod(at(10, 23, 0), "25:00", "07:00"))
        assertFalse(SchedulePeriod.isInPeriod(at(10, 23, 0), "22:00", "22:00"))
    }
}
