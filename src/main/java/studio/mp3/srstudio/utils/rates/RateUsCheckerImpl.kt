/*
 * Allows the rate dialog once the record count exceeds one, unless feedback was sent or was
 * declined at any positive time.
 */
package studio.mp3.srstudio.utils.rates

import studio.mp3.srstudio.records_counter.RecordsCounter
import studio.mp3.srstudio.settings.Settings

class RateUsCheckerImpl(
    val settings: Settings,
    val recordsCounter: RecordsCounter
) : RateUsChecker {

    override fun isNeedToShowRateDialog(): Boolean {
        val doNotAskAnyMore = settings.isFeedbackSent ||
                settings.feedbackSendDeclinedAt > 0
        val allRecordsCount = recordsCounter.all
        // A count of 2, no feedback sent and a declined time of 0 gives true.
        return allRecordsCount > 1 && !doNotAskAnyMore
    }

}
