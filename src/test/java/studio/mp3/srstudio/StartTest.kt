package studio.mp3.srstudio

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import studio.mp3.srstudio.services.RecordingService
import studio.mp3.srstudio.ui.SplashScreenActivity

class StartTest : AppTest() {
    @Test
    fun startWithOverlaysShowsThePanelThroughTheService() {
        ShadowSettings.setCanDrawOverlays(true)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        idle(3500)
        val service = shadowOf(app).nextStartedService
        assertEquals(RecordingService::class.java.name, service.component!!.className)
        assertEquals("RecordingService:ShowPanel", service.action)
        assertEquals(true, splash.isFinishing)
    }
}
