/*
 * Checks when Test4InterstitialImpl asks for an ad: only in the alt group, only once a record has
 * been counted, and only for records of at least 10,000 ms. Each outcome is read from whichever
 * listener callback fired.
 */
package studio.mp3.srstudio.utils.advertise

import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import studio.mp3.srstudio.AppTest
import studio.mp3.srstudio.records_counter.RecordsCounter
import studio.mp3.srstudio.ui.activities.result.ResultActivity
import studio.mp3.srstudio.utils.growth.Test4Provider

class Test4InterstitialImplTest : AppTest() {

    /**
     * A mutable group flag, so the test can switch groups between calls.
     */
    private class Test4(var alt: Boolean) : Test4Provider {
        override val isInAltGroup get() = alt
    }

    private class Outcome : InterstitialListener {
        var last = ""
        override fun onInterstitialNotNeeded() { last = "notNeeded" }
        override fun onInterstitialClosed() { last = "closed" }
        override fun onInterstitialLoadFailed() { last = "loadFailed" }
        override fun onInterstitialShowFailed() { last = "showFailed" }
    }

    @Test
    fun shownOnlyToTest4GroupBAfterARecordOfTenSecondsOrMore() {
        val koin = GlobalContext.get()
        val counter = koin.get<RecordsCounter>()
        val test4 = Test4(alt = true)
        val interstitial = Test4InterstitialImpl(counter, test4, koin.get(), koin.get())
        val activity = Robolectric.buildActivity(ResultActivity::class.java).get()
        val outcome = Outcome()
        // Clears the last outcome, asks, and idles so asynchronous callbacks land before the
        // result is read.
        fun show(length: Long): String {
            outcome.last = ""
            interstitial.showInterstitialIfNeed(activity, length, outcome)
            idle()
            return outcome.last
        }

        // No record is counted yet, so there is no ad even for a minute-long record.
        assertEquals("notNeeded", show(60_000))
        counter.increase()
        idle()
        test4.alt = false
        assertEquals("notNeeded", show(60_000))
        test4.alt = true
        // One millisecond under the threshold.
        assertEquals("notNeeded", show(9_999))
        // Needed: the stand-in never has an ad, so the load fails.
        assertEquals("loadFailed", show(10_000))
    }
}
