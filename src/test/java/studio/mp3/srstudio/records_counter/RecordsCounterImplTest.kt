package studio.mp3.srstudio.records_counter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import studio.mp3.srstudio.AppTest
import studio.mp3.srstudio.utils.currenttime.CurrentTime
import studio.mp3.srstudio.utils.growth.Test4Provider

class RecordsCounterImplTest : AppTest() {
    private val day = 24 * 60 * 60 * 1000L

    private class Clock(var now: Long) : CurrentTime {
        override fun current() = now
        override fun today() = now - now % (24 * 60 * 60 * 1000L)
    }

    private class Test4(var alt: Boolean = false) : Test4Provider {
        override val isInAltGroup get() = alt
    }

    private fun counter(clock: Clock, test4: Test4 = Test4()) =
        RecordsCounterImpl(GlobalContext.get().get(), GlobalContext.get().get(), clock, test4)

    @Test
    fun threeRecordsADayThenTheNextDayStartsAgain() {
        val clock = Clock(100 * day + 1000)
        val counter = counter(clock)
        repeat(3) {
            assertTrue(counter.isPossibleToRecord())
            counter.increase()
            idle()
        }
        assertFalse(counter.isPossibleToRecord())
        // The stored count holds for a new counter on the same day...
        assertFalse(counter(clock).isPossibleToRecord())
        // ...and a new day starts from zero, in a running counter and in a new one; the total stays.
        clock.now += day
        assertEquals(0, counter(clock).current.value)
        assertTrue(counter.isPossibleToRecord())
        idle()
        counter.increase()
        idle()
        assertEquals(1, counter.current.value)
        assertEquals(4, counter.all)
    }

    @Test
    fun test4UsersHaveNoDailyLimit() {
        val clock = Clock(100 * day)
        val test4 = Test4()
        val counter = counter(clock, test4)
        repeat(3) { counter.increase(); idle() }
        assertFalse(counter.isPossibleToRecord())
        test4.alt = true
        assertTrue(counter.isPossibleToRecord())
        test4.alt = false
        assertFalse(counter.isPossibleToRecord())
    }
}
