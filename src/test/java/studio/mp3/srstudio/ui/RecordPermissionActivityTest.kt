/*
 * Checks RecordPermissionActivity's two gates before a record: the microphone permission first,
 * then the system capture consent. Only when both pass does it start RecordingService's countdown
 * with the consent. A skip-countdown flag given to the screen must travel into that start, even
 * when the screen is recreated in between.
 */
package studio.mp3.srstudio.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import studio.mp3.srstudio.AppTest

class RecordPermissionActivityTest : AppTest() {
    private fun open() = Robolectric.buildActivity(
        RecordPermissionActivity::class.java, Intent(app, RecordPermissionActivity::class.java)
    ).setup().get()

    @Test
    fun deniedMicrophoneOrCaptureConsentStartsNoRecord() {
        val denied = open()
        val permission = shadowOf(denied).lastRequestedPermission
        denied.onRequestPermissionsResult(
            permission.requestCode, permission.requestedPermissions,
            IntArray(permission.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        assertEquals("Permission is not granted!", ShadowToast.getTextOfLatestToast())
        // After a denial, no capture-consent request may follow.
        assertTrue(generateSequence { shadowOf(denied).nextStartedActivityForResult }
            .none { it.requestCode == RecordPermissionActivity.RECORD_REQUEST_CODE })

        // With the permissions granted, a new screen goes straight to the consent request.
        shadowOf(app).grantPermissions(*permission.requestedPermissions)
        val refused = open()
        shadowOf(refused).receiveResult(shadowOf(refused).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        // A cancelled consent starts no service and closes the screen.
        assertNull(shadowOf(app).nextStartedService)
        assertTrue(refused.isFinishing)
    }

    @Test
    fun recreatedScreenAsksForCaptureOnceAndKeepsTheSkip() {
        // Both audio permissions are granted up front, so the screen asks only for capture
        // consent.
        shadowOf(app).grantPermissions(Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO)
        val screen = Robolectric.buildActivity(
            RecordPermissionActivity::class.java,
            Intent(app, RecordPermissionActivity::class.java).putExtra(RecordPermissionActivity.SKIP_COUNTDOWN, true)
        ).setup()
        val capture = shadowOf(screen.get()).nextStartedActivityForResult
        // The recreated instance must not send a second consent request.
        screen.recreate()
        assertNull(shadowOf(screen.get()).nextStartedActivityForResult)
        // A result delivered to the recreated instance still starts the countdown and keeps the
        // skip flag.
        shadowOf(screen.get()).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        val start = shadowOf(app).nextStartedService
        assertEquals("RecordingService:StartCountdown", start.action)
        assertTrue(start.getBooleanExtra(RecordPermissionActivity.SKIP_COUNTDOWN, false))
    }
}
