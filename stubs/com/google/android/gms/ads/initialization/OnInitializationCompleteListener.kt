// Stand-in for Google Mobile Ads (ad service, not available here): the listener MobileAds.initialize reports to.
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
