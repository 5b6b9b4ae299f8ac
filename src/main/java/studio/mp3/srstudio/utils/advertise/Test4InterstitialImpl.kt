/*
 * Shows an interstitial ad after a recording only when the user is in the alternative group, has
 * records and the video is long enough. A loaded ad is cached for five minutes behind a
 * synchronized accessor. loadInterstitial fills that cache ahead of time. The show path either
 * uses the cached ad or loads one with a 4-second timeout. The content callback clears the cache
 * when the ad shows, preloads a replacement after dismissal or show failure, logs analytics and
 * reports to the listener.
 */
package studio.mp3.srstudio.utils.advertise

import android.app.Activity
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import studio.mp3.srstudio.records_counter.RecordsCounter
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics
import studio.mp3.srstudio.utils.growth.Test4Provider

class Test4InterstitialImpl(
    private val recordsCounter: RecordsCounter,
    private val test4Provider: Test4Provider,
    private val amplitude: AmplitudeUtils,
    private val analytics: Mp3StudioFirebaseAnalytics,
) : Test4Interstitial {

    /**
     * Weak reference to the last activity, so the content callback can preload the next ad without
     * keeping that activity alive.
     */
    private var _activity: WeakReference<Activity>? = null

    // Stores the ad when update is set; otherwise returns the cached ad, dropping it once older than ADS_CACHE_LIVE.
    @Synchronized
    private fun interstitialAd(
        interstitial: InterstitialAd? = null,
        update: Boolean = false
    ): InterstitialAd? {
        if (update) {
            _interstitialAd = interstitial
            // A null ad resets the timestamp to 0, which the expiry check always treats as stale.
            _loadedAt = interstitial?.let { System.currentTimeMillis() } ?: 0
        } else {
            if (_loadedAt < System.currentTimeMillis() - ADS_CACHE_LIVE) {
                _loadedAt = 0
                _interstitialAd = null
            }
        }
        return _interstitialAd
    }

    private var _interstitialAd: InterstitialAd? = null
    private var _loadedAt = 0L

    override fun showInterstitialIfNeed(
        activity: Activity,
        videoLength: Long,
        listener: InterstitialListener
    ) {
        if (isNeedShowInterstitial(videoLength)) {
            loadAndShowInterstitial(activity, listener)
        } else {
            listener.onInterstitialNotNeeded()
        }
    }

    /**
     * All three conditions must hold. A null record count counts as 0, and with
     * SHOW_ADS_AFTER_RECORDS at 0 at least one record is needed. The video length must be at least
     * 10,000.
     */
    private fun isNeedShowInterstitial(videoLength: Long): Boolean {
        return test4Provider.isInAltGroup
                && (recordsCounter.current.value ?: 0) > SHOW_ADS_AFTER_RECORDS
                && videoLength >= MAX_VIDEO_LENGTH
    }

    /**
     * Returns early while a fresh cached ad exists. Otherwise it starts a load whose success
     * caches the ad with a timestamp and whose failure clears the cache.
     */
    override fun loadInterstitial(activity: Activity) {
        _activity = WeakReference(activity)
        if (interstitialAd() != null) return

        InterstitialAd.load(
            activity,
            INTERSTITIAL_UNIT_ID,
            getAdRequest(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitialAd(interstitialAd, true)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    interstitialAd(null, true)
                }
            })
    }

    /**
     * A cached ad is shown at once. Otherwise the load-and-show path runs, so a failed load is
     * reported as onInterstitialLoadFailed.
     */
    private fun loadAndShowInterstitial(activity: Activity, listener: InterstitialListener) {
        _activity = WeakReference(activity)
        val currentInterstitial = interstitialAd()
        if (currentInterstitial == null) {
            val adRequest = getAdRequest()
            // If loading takes longer than 4000 ms, a TimeoutException arrives. Results are
            // observed on the main thread, where the ad is shown.
            loadInterstitialSingle(activity, adRequest)
                .timeout(
                    ADS_TIMEOUT,
                    TimeUnit.MILLISECONDS
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The callback is set before show() so that dismissal and failure events
                        // reach this listener. onAdShowedFullScreenContent then clears the cache
                        // so the same ad is not reused.
                        interstitialAd(it, true)
                        setContentCallback(it, listener)
                        it.show(activity)
                    },
                    {
                        interstitialAd(null, true)
                        // Timeouts log only "adsTimeout". Other errors go to Firebase and to
                        // Amplitude with the message and stack trace. Both cases end in
                        // onInterstitialLoadFailed.
                        if (it is TimeoutException) {
                            amplitude.logEvent("adsTimeout")
                        } else {
                            analytics.logException(it)
                            amplitude.logEvent(
                                "showInterstitialError",
                                mapOf(
                                    "exception" to it.message.toString(),
                                    "stackTrace" to it.stackTraceToString(),
                                )
                            )
                        }
                        listener.onInterstitialLoadFailed()
                    }
                )
        } else {
            // An exception thrown while showing the cached ad is reported as a show failure, not a
            // load failure.
            try {
                setContentCallback(currentInterstitial, listener)
                currentInterstitial.show(activity)
            } catch (e: Exception) {
                analytics.logException(e)
                amplitude.logEvent(
                    "showInterstitialError",
                    mapOf(
                        "exception" to e.message.toString(),
                        "stackTrace" to e.stackTraceToString(),
                    )
                )
                listener.onInterstitialShowFailed()
            }
        }
    }

    /**
     * Wraps the callback-based load in a Single. The isDisposed checks stop emission after a
     * timeout has already disposed the subscription. Load errors become an
     * InterstitialLoadException.
     */
    private fun loadInterstitialSingle(
        activity: Activity,
        request: AdRequest
    ) = Single.create<InterstitialAd> { emitter ->
        InterstitialAd.load(activity, INTERSTITIAL_UNIT_ID, request, object :
            InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                if (!emitter.isDisposed) {
                    emitter.onSuccess(interstitialAd)
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                if (!emitter.isDisposed) {
                    emitter.onError(
                        InterstitialLoadException(
                            "Failed to load Ads",
                            loadAdError
                        )
                    )
                }
            }
        })
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /**
     * Installs the full-screen handlers. Every one of them clears the cache. Dismissal preloads
     * the next ad if the activity still exists, logs the show and notifies onInterstitialClosed.
     * Show failure also preloads and notifies onInterstitialShowFailed.
     */
    private fun setContentCallback(ad: InterstitialAd, listener: InterstitialListener) {
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "onInterstitialClosed")
                interstitialAd(null, true)
                _activity?.get()?.let {
                    loadInterstitial(it)
                }
                amplitude.logEvent("interstitialShowed")
                amplitude.incrementUserProperty("interstitialsShowed")
                listener.onInterstitialClosed()
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "onInterstitialShown")
                interstitialAd(null, true)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(TAG, "onInterstitialShowFailed")
                interstitialAd(null, true)
                _activity?.get()?.let {
                    loadInterstitial(it)
                }
                listener.onInterstitialShowFailed()
            }
        }
    }

    companion object {
        /**
         * The records check is strictly greater than this value.
         */
        const val SHOW_ADS_AFTER_RECORDS = 0
        private const val TAG = "ScreenRecorderAds"

        private const val INTERSTITIAL_UNIT_ID =
            "ca-app-pub-0000000000000000/0000000000"

        /**
         * Load timeout in milliseconds for the load-and-show path.
         */
        const val ADS_TIMEOUT = 4000L

        const val MAX_VIDEO_LENGTH = 10 * 1000

        /**
         * Cache lifetime: 1000 × 60 × 5 = 300,000 ms, or five minutes.
         */
        const val ADS_CACHE_LIVE = 1000L * 60 * 5
    }
}
