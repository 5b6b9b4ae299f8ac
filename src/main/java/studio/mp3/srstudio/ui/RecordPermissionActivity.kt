/*
 * Runs the permission steps needed before a screen recording starts, then hands off to
 * RecordingService. When audio recording is enabled in settings, it first requests the audio
 * permissions through RxPermissions. Only if both are granted does it ask the system for
 * screen-capture consent. That consent returns in onActivityResult, which starts the service with
 * the capture result data and the skip-countdown flag, then finishes with RESULT_OK. The
 * permission subscription is disposed in onStop, and an interstitial is loaded on every onStart.
 */
package studio.mp3.srstudio.ui

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import studio.mp3.srstudio.extensions.showToast
import studio.mp3.srstudio.services.RecordingService
import studio.mp3.srstudio.settings.Settings
import studio.mp3.srstudio.utils.advertise.Test4Interstitial
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics

class RecordPermissionActivity : AppCompatActivity() {
    private val analytics: Mp3StudioFirebaseAnalytics by inject()
    private val amplitude: AmplitudeUtils by inject()
    private val settings: Settings by inject()
    private val interstitial: Test4Interstitial by inject()

    /**
     * Read from the launching intent and forwarded unchanged to the service.
     */
    private var isNeedSkipCountDown: Boolean = false
    private var projectionManager: MediaProjectionManager? = null

    /**
     * Kept so onStop can cancel a permission request that is still pending.
     */
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isNeedSkipCountDown = intent.getBooleanExtra(SKIP_COUNTDOWN, false)

        // After recreation the capture request made before answers this instance, so requests
        // start again only while the microphone permission is still missing.
        if (savedInstanceState == null || settings.isRecordAudioEnabled &&
            checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
            // Because && binds tighter than ||, a first creation always requests. A recreated
            // instance requests only when audio is enabled and RECORD_AUDIO is still not granted.
            requestPermissions()
    }

    private fun requestPermissions() {
        val rxPermissions = RxPermissions(this)
        amplitude.logEvent("permissionRecord")
        analytics.logEvent("permissionRecord")

        if (settings.isRecordAudioEnabled) {
            // RxPermissions emits a single boolean that is true only when both permissions are
            // granted. On denial only a toast is shown and no capture is requested.
            disposable = rxPermissions
                .request(Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO)
                .subscribe { result ->
                    if (!result) {
                        Log.i("MainActivity", "Permissions denied")
                        showToast("Permission is not granted!")
                    } else {
                        amplitude.logEvent("permissionRecordSuccess")
                        analytics.logEvent("permissionRecordSuccess")
                        startMediaProjectionRequest()
                    }
                }
        } else {
            // With audio disabled, no runtime permission is needed, so it goes straight to capture
            // consent.
            startMediaProjectionRequest()
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun startMediaProjectionRequest() {
        Log.d(TAG, "startMediaProjectionRequest")

        projectionManager =
            applicationContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

        // Shows the system consent dialog. The answer arrives in onActivityResult under
        // RECORD_REQUEST_CODE.
        startActivityForResult(projectionManager?.createScreenCaptureIntent(), RECORD_REQUEST_CODE)
    }

    override fun onStart() {
        super.onStart()
        interstitial.loadInterstitial(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(TAG, "onActivityResult")

        if (requestCode == RECORD_REQUEST_CODE) {
            // A declined consent starts no service, but the screen still finishes with RESULT_OK.
            if (resultCode == Activity.RESULT_OK) {
                // create intent to start the service
                val intent = Intent(this, RecordingService::class.java)
                intent.action = "RecordingService:StartCountdown"
                // With RESULT_OK, data is taken to be non-null. It carries the consent the service
                // needs to create the projection.
                intent.putExtra("RecordingService:Extra:ResultData", data!!)
                intent.putExtra(SKIP_COUNTDOWN, isNeedSkipCountDown)
                // From Android O on, a service started from the background must use
                // startForegroundService and then call startForeground promptly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent)
                } else {
                    startService(intent)
                }
            }
            setResult(Activity.RESULT_OK)
            finish()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStop() {
        super.onStop()
        // Disposing stops a late permission result from running against a stopped activity.
        // Nulling the field makes a repeated onStop harmless.
        disposable?.dispose()
        disposable = null
    }

    companion object {

        const val ACTIVITY_NAME = "RecordPermissionActivity"
        const val SKIP_COUNTDOWN = "SkipCountDown"

        const val RECORD_REQUEST_CODE = 101

        const val TAG = "RecordPermissionAct"
    }
}
