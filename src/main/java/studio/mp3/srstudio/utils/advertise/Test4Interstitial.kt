/*
 * Contract for preloading an interstitial ad and showing it after a recording when needed.
 */
package studio.mp3.srstudio.utils.advertise

import android.app.Activity

interface Test4Interstitial {

    fun showInterstitialIfNeed(activity: Activity, videoLength: Long, listener: InterstitialListener)

    fun loadInterstitial(activity: Activity)

}
