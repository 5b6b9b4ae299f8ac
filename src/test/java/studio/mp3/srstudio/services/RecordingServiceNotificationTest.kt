/*
 * Drives RecordingService through its ongoing notification and checks what each state shows and
 * what each button starts. The helpers look up the posted notification (id 1982) in the shadow
 * NotificationManager on every call and apply its content layout to a fresh FrameLayout, so each
 * check sees the latest notification the service posted. Tapping a view there fires its click, and
 * the idle after it lets the service handle the command before the next check. One test covers the
 * ready state reached from the show-panel action. The other covers the recording states reached
 * from a capture consent.
 */
package studio.mp3.srstudio.services

import android.app.NotificationManager
import android.content.Intent
import android.media.projection.IMediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import studio.mp3.srstudio.AppTest
import studio.mp3.srstudio.R
import studio.mp3.srstudio.ui.RecordPermissionActivity
import studio.mp3.srstudio.ui.activities.main.MainActivity
import studio.mp3.srstudio.ui.activities.result.ResultActivity

class RecordingServiceNotificationTest : AppTest() {
    /**
     * The order matters: visibilities() returns one entry per id in this order, so every expected
     * list in the tests reads rec, pause, stop, videos, settings, close.
     */
    private val buttons = listOf(R.id.lay_rec, R.id.lay_pause, R.id.lay_stop, R.id.lay_videos, R.id.lay_settings, R.id.lay_close)

    private fun serviceIntent(action: String) = Intent(app, RecordingService::class.java).setAction(action)

    /** The service's notification as the shade shows it: its layout applied to a view. */
    private fun notification(): View {
        // The notification is looked up again on each call, so after a tap this reads the
        // notification that replaced the earlier one under the same id.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1982)
        return notification.contentView.apply(app, FrameLayout(app))
    }

    private fun tap(id: Int) {
        // The click goes to a view built from the notification's layout, so it sends the intent
        // bound to that button. The idle(100) gives the service time to act before anything is
        // checked.
        notification().findViewById<View>(id).performClick()
        idle(100)
    }

    private fun visibilities() = buttons.map { notification().findViewById<View>(it).visibility }

    private fun title() = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1982)
        .extras.getCharSequence("android.title").toString()

    /** What the system's consent screen returns: an Intent carrying a MediaProjection token. */
    private fun consent() = Intent().putExtras(Bundle().apply {
        putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, Binder().apply {
            attachInterface(IMediaProjection.Default(), IMediaProjection.Stub.DESCRIPTOR)
        })
    })

    @Test
    fun notificationOpensVideosSettingsStartsARecordAndClosesTheApp() {
        ShadowSettings.setCanDrawOverlays(true)
        val service = Robolectric.buildService(RecordingService::class.java, serviceIntent(RecordingService.ACTION_SHOW_PANEL))
            .create().startCommand(0, 1)
        idle(100)
        // Ready state: record, videos, settings and close are shown, and pause and stop are gone.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE), visibilities())

        tap(R.id.lay_videos)
        // nextStartedActivity removes what it returns from the queue, so each check consumes
        // exactly the start caused by the tap just before it.
        shadowOf(app).nextStartedActivity.run {
            assertEquals(MainActivity::class.java.name, component!!.className)
            // Videos opens MainActivity on tab 0 and settings on tab 1. NEW_TASK is checked
            // because the start comes from outside an activity.
            assertEquals(0, getIntExtra("EXTRA_SELECT_TAB_ON_OPEN", -1))
            assertTrue(flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        }
        tap(R.id.lay_settings)
        shadowOf(app).nextStartedActivity.run {
            assertEquals(MainActivity::class.java.name, component!!.className)
            assertEquals(1, getIntExtra("EXTRA_SELECT_TAB_ON_OPEN", -1))
        }
        tap(R.id.lay_rec)
        assertEquals(RecordPermissionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Close must both hide the overlay panel, looked up through Koin, and make the service
        // stop itself.
        assertTrue(GlobalContext.get().get<RecordingPanelView>().isVisible())
        tap(R.id.lay_close)
        assertFalse(GlobalContext.get().get<RecordingPanelView>().isVisible())
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }

    @Test
    fun notificationPausesResumesAndStopsARecord() {
        // Without overlays the consent starts the record at once.
        ShadowSettings.setCanDrawOverlays(false)
        Robolectric.buildService(
            RecordingService::class.java,
            serviceIntent(RecordingService.ACTION_START_COUNTDOWN).putExtra(RecordingService.EXTRA_RESULT_DATA, consent())
        ).create().startCommand(0, 1)
        idle()
        // While recording, record and videos are gone and pause and stop are shown. Settings and
        // close are INVISIBLE rather than GONE, so they still take their space.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.INVISIBLE, View.INVISIBLE), visibilities())

        tap(R.id.lay_pause)
        assertEquals(app.getString(R.string.txt_paused_mode_name), title())
        // When paused, record comes back to act as resume, pause is gone, and stop stays.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.INVISIBLE, View.INVISIBLE), visibilities())

        tap(R.id.lay_rec)
        assertEquals(app.getString(R.string.txt_recording_mode_name), title())

        tap(R.id.lay_stop)
        assertEquals(app.getString(R.string.txt_ready_to_record_mode_name), title())
        // Stop brings the title back to ready and opens the result screen.
        assertEquals(ResultActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

}
