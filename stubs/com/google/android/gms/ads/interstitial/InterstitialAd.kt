// Stand-in for Google Mobile Ads (ad service, not available here): no ad network, so every load fails
// (posted to the main looper) and no InterstitialAd is ever made.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAd {

    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            Handler(Looper.getMainLooper()).post {
                loadCallback.onAdFailedToLoad(LoadAdError(3, "No ad network here, no ad to show"))
            }
        }
    }
}
