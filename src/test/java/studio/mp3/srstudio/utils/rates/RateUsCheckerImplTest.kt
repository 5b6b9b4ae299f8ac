/*
 * Checks that the rate dialog is wanted from the second counted record on, and not once feedback
 * was declined or sent.
 */
package studio.mp3.srstudio.utils.rates

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import studio.mp3.srstudio.AppTest
import studio.mp3.srstudio.records_counter.RecordsCounter
import studio.mp3.srstudio.settings.Settings

class RateUsCheckerImplTest : AppTest() {

    @Test
    fun askedFromTheSecondRecordUntilRatedOrDeclined() {
        val checker = GlobalContext.get().get<RateUsChecker>()
        val counter = GlobalContext.get().get<RecordsCounter>()
        val settings = GlobalContext.get().get<Settings>()
        counter.increase()
        // One record is not enough.
        assertFalse(checker.isNeedToShowRateDialog())
        counter.increase()
        assertTrue(checker.isNeedToShowRateDialog())
        // Any nonzero decline time suppresses it.
        settings.feedbackSendDeclinedAt = 1L
        assertFalse(checker.isNeedToShowRateDialog())
        // The decline is cleared first, so only setFeedbackSent can explain the next false.
        settings.feedbackSendDeclinedAt = 0L
        settings.setFeedbackSent()
        assertFalse(checker.isNeedToShowRateDialog())
    }
}
