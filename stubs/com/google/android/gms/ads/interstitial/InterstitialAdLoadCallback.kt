// Stand-in for Google Mobile Ads (ad service, not available here): the outcome of InterstitialAd.load.
package com.google.android.gms.ads.interstitial

import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
