package com.zenroza.qustodioapp.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DateUtilsTest {

    @Test
    fun timestampsRoundTripInUtc() {
        assertEquals("1970-01-01T00:00:10Z", DateUtils.formatTimestamp(10_000L))
        assertEquals(10_000L, DateUtils.parseTimestamp("1970-01-01T00:00:10Z"))
        assertEquals(0L, DateUtils.parseTimestamp("not a date"))
        assertEquals(3_600_000L, DateParser.parseToMillis("1970-01-01T02:00:00+01:00"))
    }

    @Test
    fun upToDateWhenLocalIsNotOlder() {
        assertTrue(DateUtils.isUpToDate("2024-01-02T00:00:00Z", "2024-01-01T00:00:00Z"))
        assertTrue(DateUtils.isUpToDate("2024-01-01T00:00:00Z", "2024-01-01T00:00:00Z"))
        assertFalse(DateUtils.isUpToDate(null, "2024-01-01T00:00:00Z"))
    }

    @Test
    fun sameDayComparesCalendarDays() {
        val now = System.currentTimeMillis()
        assertTrue(DateUtils.isSameDay(now, now))
        assertFalse(DateUtils.isSameDay(now, now + 2 * DateUtils.DAY_IN_MILLIS))
    }
}
