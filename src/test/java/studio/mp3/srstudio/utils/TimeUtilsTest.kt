/*
 * Checks the two TimeUtils formatters: millisToTime gives mm:ss and adds hours only when there are
 * some, while secondsToTime gives hh:mm.
 */
package studio.mp3.srstudio.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import studio.mp3.srstudio.AppTest

class TimeUtilsTest : AppTest() {
    @Test
    fun formatsDurationsWithTwoDigitParts() {
        // Parts are truncated, so 9,999 ms shows 9 seconds.
        assertEquals("00:09", TimeUtils.millisToTime(9_999))
        assertEquals("01:05", TimeUtils.millisToTime(65_000))
        assertEquals("01:02:05", TimeUtils.millisToTime(3_725_000))
        assertEquals("01:02", TimeUtils.secondsToTime(3_725))
        assertEquals("23:59", TimeUtils.secondsToTime(86_399))
        assertNull(TimeUtils.secondsToTime(86_400))
    }
}
