/*
 * Tests the rate-us dialog that the main screen shows after the second record. rateUs() raises the
 * record count twice, opens MainActivity, finds the dialog by its tag and clears the started
 * activities. The tests pick a star, press rate or close, and then check which intent was started,
 * what Settings stored, and whether the dialog was removed. Five stars lead to the store page when
 * the review flow fails, two stars lead to a feedback mail, and rate without stars does nothing.
 */
package studio.mp3.srstudio.ui.dialogs.reateus

import android.content.Intent
import android.view.View
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import studio.mp3.srstudio.AppTest
import studio.mp3.srstudio.BuildConfig
import studio.mp3.srstudio.R
import studio.mp3.srstudio.records_counter.RecordsCounter
import studio.mp3.srstudio.settings.Settings
import studio.mp3.srstudio.ui.activities.main.MainActivity

class RateUsDialogTest : AppTest() {
    /**
     * A getter, so each use reads Settings from the Koin context that is live at that moment.
     */
    private val settings get() = GlobalContext.get().get<Settings>()
    private lateinit var dialog: RateUsDialog

    /** After a second record the main screen shows the dialog. */
    private fun rateUs() {
        val counter = GlobalContext.get().get<RecordsCounter>()
        // idle() after each increase lets each count update land before the main screen checks it.
        repeat(2) { counter.increase(); idle() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        dialog = main.supportFragmentManager.findFragmentByTag(RateUsDialog.TAG) as RateUsDialog
        assertTrue(dialog.isAdded)
        // The main screen's own start-up activities are cleared here so that the next started
        // activity is the one the dialog starts.
        shadowOf(app).clearNextStartedActivities()
    }

    private fun click(id: Int) {
        dialog.requireView().findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun fiveStarsOpenTheStorePageWhenTheReviewFlowFails() {
        rateUs()
        click(R.id.imgStar5)
        click(R.id.btnRate)
        // The review service can't be reached under Robolectric; its error arrives from another thread.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${BuildConfig.APPLICATION_ID}", store.dataString)
        // The store fallback still marks the feedback as sent, which keeps the dialog from being
        // shown again.
        assertTrue(settings.isFeedbackSent)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun oneToThreeStarsSendAFeedbackMail() {
        rateUs()
        click(R.id.imgStar2)
        click(R.id.btnRate)
        val mail = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf(RateUsViewModel.FEEDBACK_EMAIL), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // The subject carries the star count, here 2 for imgStar2.
        assertEquals("SCREENRECORDER FEEDBACK: RATE 2", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertFalse(dialog.isAdded)
    }

    @Test
    fun rateWithoutStarsDoesNothingAndCloseRecordsADecline() {
        rateUs()
        // With no star chosen, rate keeps the dialog open and records nothing.
        click(R.id.btnRate)
        assertTrue(dialog.isAdded)
        assertFalse(settings.isFeedbackSent)
        click(R.id.imgClose)
        // Close stores a decline time greater than zero rather than marking the feedback as sent.
        assertTrue(settings.feedbackSendDeclinedAt > 0)
        assertFalse(dialog.isAdded)
    }
}
