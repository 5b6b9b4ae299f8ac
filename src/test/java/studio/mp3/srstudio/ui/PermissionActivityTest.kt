/*
 * Covers the overlay-permission screen and how the splash screen uses it. PermissionActivity
 * either sends the user to the system overlay settings and reports whether overlays are allowed on
 * return, or lets them use the notification instead, optionally storing a "don't ask" choice in
 * Settings. The splash opens that screen only while overlays are off and asking is still allowed,
 * then starts the service's ShowPanel action.
 */
package studio.mp3.srstudio.ui

import android.app.Activity
import android.net.Uri
import android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION
import android.widget.Button
import android.widget.CheckBox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import studio.mp3.srstudio.AppTest
import studio.mp3.srstudio.R
import studio.mp3.srstudio.settings.Settings

class PermissionActivityTest : AppTest() {
    private val settings get() = GlobalContext.get().get<Settings>()

    private fun permissionScreen() = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()

    @Test
    fun enableOpensOverlaySettingsAndReturnsTheGrant() {
        ShadowSettings.setCanDrawOverlays(false)
        val granted = permissionScreen()
        granted.findViewById<Button>(R.id.btnEnable).performClick()
        val request = shadowOf(granted).nextStartedActivityForResult
        assertEquals(ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)
        // The package: URI points the settings screen at this app's own entry.
        assertEquals(Uri.parse("package:" + app.packageName), request.intent.data)
        ShadowSettings.setCanDrawOverlays(true)
        // The result code from the settings screen is ignored: the grant is judged by
        // canDrawOverlays on return, so CANCELED with overlays on still yields OK.
        shadowOf(granted).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertEquals(Activity.RESULT_OK, shadowOf(granted).resultCode)
        assertTrue(granted.isFinishing)

        // Back from the settings without the grant: a message, and the caller gets no OK.
        ShadowSettings.setCanDrawOverlays(false)
        val refused = permissionScreen()
        refused.findViewById<Button>(R.id.btnEnable).performClick()
        // The reverse case: RESULT_OK without the grant yields a toast and CANCELED.
        shadowOf(refused).receiveResult(shadowOf(refused).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertEquals("Permission is not granted!", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).resultCode)
        assertTrue(refused.isFinishing)
    }

    @Test
    fun notificationWithDontAskIsStoredAndTheSplashStopsAsking() {
        ShadowSettings.setCanDrawOverlays(false)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // 3.5 s of idling lets the splash move past its wait before anything is checked.
        idle(3500)
        val ask = shadowOf(splash).nextStartedActivityForResult
        assertEquals(PermissionActivity::class.java.name, ask.intent.component!!.className)

        val screen = Robolectric.buildActivity(PermissionActivity::class.java, ask.intent).setup().get()
        // This checkbox is the "don't ask" tick, and it must be set before the notification button
        // is pressed.
        screen.findViewById<CheckBox>(R.id.checkBox).performClick()
        screen.findViewById<Button>(R.id.btnUseNotification).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
        // The tick is stored as isAskFlyoutPermissionAllowed = false.
        assertFalse(settings.isAskFlyoutPermissionAllowed)

        // The splash goes on to the service when the screen returns.
        shadowOf(splash).receiveResult(ask.intent, Activity.RESULT_OK, null)
        assertEquals("RecordingService:ShowPanel", shadowOf(app).nextStartedService.action)
        assertTrue(splash.isFinishing)

        // Next start: overlays still off, but the screen is not shown again.
        shadowOf(app).clearNextStartedActivities()
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        idle(3500)
        assertEquals("RecordingService:ShowPanel", shadowOf(app).nextStartedService.action)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun notificationWithoutTheTickKeepsAsking() {
        ShadowSettings.setCanDrawOverlays(false)
        val screen = permissionScreen()
        screen.findViewById<Button>(R.id.btnUseNotification).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Without the tick the flag stays true, so the splash keeps asking.
        assertTrue(settings.isAskFlyoutPermissionAllowed)
    }
}
