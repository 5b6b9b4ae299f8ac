/*
 * Tests the quick settings dialog that the recording panel opens. quickSettings() makes
 * RecordingPanelModel start the dialog's intent and then builds the activity from that intent.
 * Each control writes straight to Settings while the dialog stays open. The all-settings button
 * opens the main screen on tab 1 and closes the dialog, and the close button only closes it.
 */
package studio.mp3.srstudio.ui.activities.settings_dialog

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import studio.mp3.srstudio.AppTest
import studio.mp3.srstudio.R
import studio.mp3.srstudio.services.RecordingPanelModel
import studio.mp3.srstudio.settings.Settings
import studio.mp3.srstudio.settings.VideoResolution
import studio.mp3.srstudio.ui.activities.main.MainActivity

class SettingsDialogActivityTest : AppTest() {

    /** Opened as the panel's settings button opens it. */
    private fun quickSettings(): SettingsDialogActivity {
        GlobalContext.get().get<RecordingPanelModel>().openSettingsView()
        // The intent is the one the panel model started, so any extras it puts on it reach the
        // dialog.
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(SettingsDialogActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun quickSettingsStoreMicAndResolutionThenOpenAllSettings() {
        val settings = GlobalContext.get().get<Settings>()
        val dialog = quickSettings()
        // The small panel service has been started by the time the dialog is up.
        assertEquals("RecordingService:SmallPanel", shadowOf(app).nextStartedService.action)
        dialog.findViewById<View>(R.id.swRecMic).performClick()
        // The mic switch starts on, so a single click leaves mic recording off.
        assertFalse(settings.isAudioMicRecordEnabled)
        dialog.findViewById<View>(R.id.rbFirst).performClick()
        assertEquals(VideoResolution.RES_240, settings.resolution)
        assertFalse(dialog.isFinishing)

        dialog.findViewById<View>(R.id.btnSettings).performClick()
        idle()
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Tab 1 is the settings tab, the same extra SettingsFragmentTest uses to open it.
        assertEquals(1, main.getIntExtra("EXTRA_SELECT_TAB_ON_OPEN", 0))
        assertTrue(dialog.isFinishing)

        val closing = quickSettings()
        closing.findViewById<View>(R.id.btnClose).performClick()
        idle()
        assertTrue(closing.isFinishing)
    }
}
