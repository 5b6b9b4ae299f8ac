/*
 * Asks the user to let the app draw over other apps, with a fallback of using a notification
 * instead. The enable button opens the system overlay-permission screen for this package through
 * startActivityForResult. onActivityResult then checks canDrawOverlays and finishes with RESULT_OK
 * on success, or finishes after a toast otherwise. The notification button finishes with RESULT_OK
 * straight away, and stores the "don't ask" flag only when the checkbox is ticked. Back press
 * reports RESULT_CANCELED. Two looping animations run on the hand and check images for as long as
 * the screen is shown.
 */
package studio.mp3.srstudio.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject
import studio.mp3.srstudio.R
import studio.mp3.srstudio.extensions.canDrawOverlays
import studio.mp3.srstudio.extensions.showToast
import studio.mp3.srstudio.settings.Settings
import studio.mp3.srstudio.utils.ActivityUtils
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics

class PermissionActivity : AppCompatActivity() {
    private val analytics: Mp3StudioFirebaseAnalytics by inject()
    private val amplitude: AmplitudeUtils by inject()
    private val settings: Settings by inject()
    private val activityUtils: ActivityUtils by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission)

        // The outcome of this button is handled in onActivityResult under
        // REQUEST_CODE_DRAW_OVERLAY_PERMISSION, not here.
        findViewById<Button>(R.id.btnEnable).setOnClickListener {
            startManageDrawOverlaysPermission()
        }
        findViewById<Button>(R.id.btnUseNotification).setOnClickListener {
            amplitude.logEvent("permissionNotification")
            // Whether or not the box is ticked, the caller gets RESULT_OK; the tick only decides
            // whether the flag is saved.
            with(findViewById<CheckBox>(R.id.checkBox)) {
                if (isChecked) {
                    amplitude.logEvent("permissionNotificationShow")
                    settings.setDontAskFlyoutPermission()
                }
            }
            setResult(Activity.RESULT_OK)
            finish()
        }

        startAnimation()
    }

    private fun startAnimation() {
        // Swings the hand from 0 to 70 degrees in 1200 ms. REVERSE with INFINITE repeat brings it
        // back the same way, so one full back-and-forth cycle takes 2400 ms.
        val rotationAnimator: ObjectAnimator = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.img_hand), "rotation", 0F, 70F)
        rotationAnimator.duration = 1200
        rotationAnimator.repeatCount = Animation.INFINITE
        rotationAnimator.repeatMode = ValueAnimator.REVERSE
        rotationAnimator.interpolator = AccelerateDecelerateInterpolator()
        rotationAnimator.start()

        // Uses the same timing as the hand, so the check mark fades in as the hand swings out and
        // fades out as it returns.
        val alphaAnimator: ObjectAnimator = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.img_check_on), "alpha", 0F, 1F)
        alphaAnimator.duration = 1200
        alphaAnimator.repeatCount = Animation.INFINITE
        alphaAnimator.repeatMode = ValueAnimator.REVERSE
        alphaAnimator.interpolator = AccelerateDecelerateInterpolator()
        alphaAnimator.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results for any other request code are ignored here.
        if (requestCode == REQUEST_CODE_DRAW_OVERLAY_PERMISSION) {
            if (canDrawOverlays) {
                amplitude.logEvent("permissionDisplayOverSuccess")
                analytics.logEvent("permissionDisplayOverSuccess")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showToast("Permission is not granted!")
                finish()
            }
        }
    }

    private fun startManageDrawOverlaysPermission() {
        amplitude.logEvent("permissionDisplayOver")
        analytics.logEvent("permissionDisplayOver")
        try {
            // The "package:" URI opens the settings page for this app itself rather than the list
            // of all apps.
            val intent = Intent(ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + applicationContext.packageName))
            startActivityForResult(intent, REQUEST_CODE_DRAW_OVERLAY_PERMISSION)
        } catch (exception: Exception) {
            analytics.logException(exception)
            Toast.makeText(this, "Unable to open Permission settings, please try open it manually", Toast.LENGTH_LONG).show()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
        activityUtils.excludeCurrentActivityFromRecent()
        finish()
    }

    companion object {
        /**
         * Links the settings request to its answer in onActivityResult.
         */
        private const val REQUEST_CODE_DRAW_OVERLAY_PERMISSION = 0x05
    }
}
