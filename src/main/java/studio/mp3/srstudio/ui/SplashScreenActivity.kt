/*
 * Starts the app from a splash screen: it loads remote config and then analytics, waits two
 * seconds, and records experiment groups and device properties. It then initialises ads for
 * unlicensed users, walks through the overlay and MIUI permission prompts, starts the recording
 * service, and closes itself. Each activity result and each dialog button leads back to the same
 * service start. The `disposable` field holds first the startup chain and later the finish timer,
 * and `onDestroy` disposes whichever is current.
 */
package studio.mp3.srstudio.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.firebase.installations.FirebaseInstallations
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import studio.mp3.srstudio.R
import studio.mp3.srstudio.extensions.canDrawOverlays
import studio.mp3.srstudio.services.RecordingService
import studio.mp3.srstudio.settings.Settings
import studio.mp3.srstudio.ui.activities.main.MainActivity
import studio.mp3.srstudio.ui.activities.offers.OffersActivityProvider
import studio.mp3.srstudio.utils.ActivityUtils
import studio.mp3.srstudio.utils.SystemUtils
import studio.mp3.srstudio.utils.advertise.Test4Interstitial
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.billing.BillingService
import studio.mp3.srstudio.utils.growth.Test4ProviderImpl
import studio.mp3.srstudio.utils.remoteconfig.RemoteConfig

class SplashScreenActivity : AppCompatActivity() {
    companion object {
        /**
         * Kept in the companion, so it lasts for the whole process: experiment properties are set
         * by the first splash instance only, not by later ones.
         */
        private var IS_COLD_START = true
        private const val REQUEST_CODE_DRAW_OVERLAY_PERMISSION = 5
    }

    /**
     * Reassigned in `continueInit`, so only the latest subscription can be disposed.
     */
    var disposable: Disposable? = null

    private val settings: Settings by inject()

    private val amplitude: AmplitudeUtils by inject()

    private val billingService: BillingService by inject()

    private val activityUtils: ActivityUtils by inject()

    private val remoteConfig: RemoteConfig by inject()

    private val systemUtils: SystemUtils by inject()

    private val interstitial: Test4Interstitial by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_Srstudio_SplashScreen)
        setContentView(R.layout.activity_splash_screen)

        // Forces a token refresh; the listener is empty, so the result is not used.
        FirebaseInstallations.getInstance().getToken(true).addOnCompleteListener { }

        billingService.init()

        // `andThen` starts analytics only after remote config completes. `delay` with no scheduler
        // emits on RxJava's computation scheduler, so both callbacks run off the main thread
        // despite `observeOn`; that is why the next steps use `runOnUiThread`. If either init
        // fails, the property logging is skipped but startup continues.
        disposable = remoteConfig.init()
            .subscribeOn(Schedulers.io())
            .andThen(amplitude.init().subscribeOn(Schedulers.io()))
            .observeOn(AndroidSchedulers.mainThread())
            .delay(2, TimeUnit.SECONDS)
            .subscribe(
                {
                    checkForExperiments()

                    // For example, xdpi 420.0, ydpi 420.0, density 2.625 and densityDpi 420 give
                    // "420.0x420.0(2.625|420)".
                    val dm = DisplayMetrics()
                    windowManager?.defaultDisplay?.getMetrics(dm)
                    amplitude.setUserProperty("screenDensity", "${dm.xdpi}x${dm.ydpi}(${dm.density}|${dm.densityDpi})")
                    if (settings.isFirstStart)
                        amplitude.logEvent("AppStart")
                    amplitude.setUserProperty("isLicensed", settings.isLicensed.toString())

                    initAdsIfNeedAndContinue()
                },
                {
                    initAdsIfNeedAndContinue()
                })
    }

    private fun checkForExperiments() {
        // The flag is cleared before the checks, so a second call in the same process does
        // nothing.
        if (IS_COLD_START) {
            IS_COLD_START = false
            //do stuff with remoteConfig
            if (remoteConfig.isTestEnabled(OffersActivityProvider.TEST_ID))
                // Stores the experiment's "group" value as a user property, and only for tests
                // that remote config marks as enabled.
                amplitude.setUserProperty("test884group", remoteConfig.getStringTest(OffersActivityProvider.TEST_ID, "group"))

            if (remoteConfig.isTestEnabled(Test4ProviderImpl.TEST_ID))
                amplitude.setUserProperty("test4group", remoteConfig.getStringTest(Test4ProviderImpl.TEST_ID, "group"))
        }
    }

    private fun initAdsIfNeedAndContinue() {
        runOnUiThread {
            // For unlicensed users, `continueInit` waits until `MobileAds` reports that
            // initialisation is complete, so the interstitial load starts only after the ads SDK
            // is ready.
            if (!settings.isLicensed) {
                MobileAds.initialize(this, OnInitializationCompleteListener {
                    // init interstitial and continue
                    interstitial.loadInterstitial(this)
                    continueInit()
                })
            } else
                continueInit()
        }
    }

    private fun continueInit() {
        runOnUiThread {
            // The overlay permission comes first. The MIUI check runs here only when overlays are
            // already allowed or asking is disabled; otherwise it runs later, from the overlay
            // result callback.
            if (!canDrawOverlays && settings.isAskFlyoutPermissionAllowed) {
                startManageDrawOverlaysPermission()
            } else if (isMiUiPermissionNeeded()) {
                startMiUiManageRunBackgroundPermissionRequest()
            } else {
                startService()
                activityUtils.excludeCurrentActivityFromRecent()
                // Replaces the earlier disposable. onDestroy disposes it, so the splash finishes
                // even if it is stopped within 1200 ms.
                disposable = Completable.timer(1200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        finish()
                    }
            }
        }
    }

    private fun startService() {
        val intent = Intent(this, RecordingService::class.java).apply {
            action = "RecordingService:ShowPanel"
        }
        // From Android O on, a background-started service must be started as a foreground service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            startForegroundService(intent)
        else startService(intent)
    }

    private fun startMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }

    /**
     * Finishes at once, unlike the direct path in `continueInit`, which waits 1200 ms.
     */
    private fun startServiceAfterPermissionRequests() {
        startService()
        activityUtils.excludeCurrentActivityFromRecent()
        finish()
    }

    /**
     * Registered in a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. The result code is ignored, so the flow continues whether
     * or not the permission was granted.
     */
    private val onDrawOverlaysPermissionActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (isMiUiPermissionNeeded())
            startMiUiManageRunBackgroundPermissionRequest()
        else
            startServiceAfterPermissionRequests()
    }

    private val onMiUiPermissionActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        startServiceAfterPermissionRequests()
    }

    /**
     * The MIUI prompt is shown only below Android 10 (Q) and only while the settings still allow
     * asking.
     */
    private fun isMiUiPermissionNeeded() =
        systemUtils.isMiUi() && settings.isAskMiUiPermissionAllowed && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

    private fun startManageDrawOverlaysPermission() {
        val intent = Intent(this, PermissionActivity::class.java)
        onDrawOverlaysPermissionActivityResult.launch(intent)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels whichever chain is pending, either the startup work or the delayed `finish`.
        disposable?.dispose()
        disposable = null
    }

    private fun startMiUiManageRunBackgroundPermission() {
        // Targets the MIUI security centre's permission editor by explicit component. Any
        // exception from launching it is caught and ignored.
        try {
            val intent = Intent("miui.intent.action.APP_PERM_EDITOR").apply {
                setClassName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity"
                )
                putExtra("extra_pkgname", packageName)
            }
            onMiUiPermissionActivityResult.launch(intent)
        } catch (e: Exception) {
        }
    }

    private fun startMiUiManageRunBackgroundPermissionRequest() {
        val view: View = layoutInflater.inflate(R.layout.dialog_miui_permission_request, null)

        val dialog = AlertDialog.Builder(this).setView(view).create()
        dialog.show()

        // Captured by both listeners: the checkbox writes it and Continue reads it, so only the
        // box's state at the moment Continue is pressed counts.
        var isDoNotShowAgainChecked = false

        view.findViewById<CheckBox?>(R.id.cbx_DoNotShowAgain)?.setOnCheckedChangeListener { _, isChecked ->
            isDoNotShowAgainChecked = isChecked
        }
        view.findViewById<Button?>(R.id.btn_continue)?.setOnClickListener {
            if (isDoNotShowAgainChecked)
                settings.setDoNotAskMiUiPermission()

            startMiUiManageRunBackgroundPermission()

            dialog.dismiss()
        }
        view.findViewById<Button?>(R.id.btn_cancel)?.setOnClickListener {
            // Cancel closes the splash without dismissing the dialog or starting the service.
            finish()
        }
    }
}
