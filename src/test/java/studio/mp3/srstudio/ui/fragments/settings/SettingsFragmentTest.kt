/*
 * Tests the Settings tab of the main screen. settingsTab() opens MainActivity with the extra that
 * selects tab 1, keeps the decor view as the root for lookups, and finds the SettingsFragment
 * among nested fragment managers. Clicks write straight to Settings, and the view model's observer
 * pushes changes back to the radio buttons. Premium options send unlicensed users to the offers
 * screen with a "place" extra and leave their choice unchanged. Licensed users get those options
 * directly.
 */
package studio.mp3.srstudio.ui.fragments.settings

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import studio.mp3.srstudio.AppTest
import studio.mp3.srstudio.R
import studio.mp3.srstudio.settings.Settings
import studio.mp3.srstudio.settings.VideoBitrate
import studio.mp3.srstudio.settings.VideoFrameRate
import studio.mp3.srstudio.settings.VideoOrientation
import studio.mp3.srstudio.settings.VideoResolution
import studio.mp3.srstudio.ui.activities.main.MainActivity
import studio.mp3.srstudio.ui.activities.offers.OffersActivity

class SettingsFragmentTest : AppTest() {
    /**
     * A getter, so each read uses the Settings instance that is live in the Koin context at that
     * moment.
     */
    private val settings get() = GlobalContext.get().get<Settings>()
    private lateinit var root: View

    /** The main screen opened on its Settings tab, as the panel and notification open it. */
    private fun settingsTab(): SettingsFragment {
        val activity = Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("EXTRA_SELECT_TAB_ON_OPEN", 1)
        ).setup().get()
        idle()
        root = activity.window.decorView
        shadowOf(app).clearNextStartedActivities()
        // The fragment may sit inside another fragment. The search checks each manager's own
        // fragments first, then goes depth-first through each fragment's childFragmentManager and
        // returns the first match.
        fun find(fm: FragmentManager): Fragment? = fm.fragments.firstOrNull { it is SettingsFragment }
            ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
        return find(activity.supportFragmentManager) as SettingsFragment
    }

    private fun click(id: Int) {
        root.findViewById<View>(id).performClick()
        idle()
    }

    private fun checked(id: Int) = root.findViewById<CompoundButton>(id).isChecked

    /**
     * Consumes the next started activity and returns its "place" extra only when that activity is
     * OffersActivity; otherwise, or when nothing was started, it returns null.
     */
    private fun offersPlace(): String? = shadowOf(app).nextStartedActivity
        ?.takeIf { it.component?.className == OffersActivity::class.java.name }?.getStringExtra("place")

    @Test
    fun settingsTabStoresEachChoice() {
        val fragment = settingsTab()
        assertEquals(settings.outputPath, root.findViewById<TextView>(R.id.tvOutputDir).text.toString())
        // rbFifth is the checked default, which is RES_540.
        assertTrue(checked(R.id.rbFifth))
        click(R.id.swRecMic)
        assertFalse(settings.isAudioMicRecordEnabled)
        click(R.id.rbForth)
        assertEquals(VideoResolution.RES_360, settings.resolution)
        click(R.id.rbOrientationLandscape)
        assertEquals(VideoOrientation.LANDSCAPE, settings.orientation)
        click(R.id.rbRate30)
        assertEquals(VideoFrameRate.FPS30, settings.frameRate)
        click(R.id.rbBitrate8)
        assertEquals(VideoBitrate.BITRATE_8, settings.bitrate)

        // The promo button (no id of its own) opens the converter's store page.
        (root.findViewById<ViewGroup>(R.id.cv_convert).getChildAt(0)).performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=mega.video.converter", store.dataString)

        // A change made through the bound Observer reaches the radio buttons once the main looper runs.
        fragment.getViewModel<SettingsViewModel>().observer.resolution = VideoResolution.RES_480
        idle()
        assertTrue(checked(R.id.rbSecond))
        assertFalse(checked(R.id.rbForth))
    }

    @Test
    fun premiumResolutionAndNoWatermarkSendUnlicensedUsersToTheOffers() {
        settingsTab()
        // For an unlicensed user rbThird is refused. The offers open with place "resolution", and
        // the check returns to rbFifth with the resolution still RES_540.
        click(R.id.rbThird)
        assertEquals("resolution", offersPlace())
        assertFalse(checked(R.id.rbThird))
        assertTrue(checked(R.id.rbFifth))
        assertEquals(VideoResolution.RES_540, settings.resolution)

        // Turning the watermark off is also premium, so the switch stays checked and the setting
        // stays on.
        click(R.id.swWatermark)
        assertEquals("watermark", offersPlace())
        assertTrue(checked(R.id.swWatermark))
        assertTrue(settings.isWaterMarkEnabled)
    }

    @Test
    fun licensedUsersGet1080AndNoWatermark() {
        buyLicence()
        settingsTab()
        // After buyLicence(), rbSixth stores RES_1080 without any detour.
        click(R.id.rbSixth)
        assertEquals(VideoResolution.RES_1080, settings.resolution)
        assertTrue(checked(R.id.rbSixth))
        click(R.id.swWatermark)
        assertFalse(settings.isWaterMarkEnabled)
        assertFalse(checked(R.id.swWatermark))
        // Neither change opened the offers screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
