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

    @Test
    fun leavingDuringTheDelayOrTheFinishTimerStillStartsTheServiceAndFinishes() {
        ShadowSettings.setCanDrawOverlays(true)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        splash.pause().stop()
        idle(1000)
        splash.restart().resume()
        waitFor { shadowOf(app).peekNextStartedService() != null }
        assertEquals("RecordingService:ShowPanel", shadowOf(app).nextStartedService.action)
        splash.pause().stop()
        idle(1500)
        splash.restart().resume()
        assertEquals(true, splash.get().isFinishing)
    }
}
