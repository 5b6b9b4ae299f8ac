/*
 * Checks SettingsImpl's licence gate and how it parses stored values. Without a licence,
 * resolution is capped at 540p and the watermark stays on. Stored names that match no enum
 * constant read back as the defaults.
 */
package studio.mp3.srstudio.settings

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import studio.mp3.srstudio.AppTest

class SettingsImplTest : AppTest() {
    private val settings get() = GlobalContext.get().get<Settings>()
    /**
     * Gives raw access to the store under SettingsImpl's keys, to plant names the typed setters
     * would never write.
     */
    private val prefs get() = GlobalContext.get().get<SharedPreferencesProvider>()

    @Test
    fun resolutionAbove540AndNoWatermarkOnlyWhenLicensed() {
        settings.resolution = VideoResolution.RES_1080
        settings.isWaterMarkEnabled = false
        // Unlicensed, 1080 reads back as 540, and a false watermark reads back as true.
        assertEquals(VideoResolution.RES_540, settings.resolution)
        assertTrue(settings.isWaterMarkEnabled)
        settings.resolution = VideoResolution.RES_480
        // 480 is under the cap, so it is kept as written.
        assertEquals(VideoResolution.RES_480, settings.resolution)

        buyLicence()
        settings.resolution = VideoResolution.RES_720
        assertEquals(VideoResolution.RES_720, settings.resolution)
        // The watermark reads false after the licence without any new write, so the earlier false
        // was stored and only masked while unlicensed.
        assertFalse(settings.isWaterMarkEnabled)
    }

    @Test
    fun unknownStoredValuesFallBack() {
        prefs.setString(SettingsImpl.RESOLUTION, "RES_4K")
        prefs.setString(SettingsImpl.ORIENTATION, "DIAGONAL")
        prefs.setString(SettingsImpl.FRAME_RATE, "FPS120")
        prefs.setString(SettingsImpl.BITRATE, "BITRATE_100")
        assertEquals(VideoResolution.RES_540, settings.resolution)
        assertEquals(VideoOrientation.AUTO, settings.orientation)
        assertEquals(VideoFrameRate.AUTO, settings.frameRate)
        assertEquals(VideoBitrate.AUTO, settings.bitrate)
    }
}
