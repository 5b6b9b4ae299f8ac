/*
 * Callbacks reporting an interstitial's outcome: not needed, closed, load failed or show failed.
 */
package studio.mp3.srstudio.utils.advertise

interface InterstitialListener {
    fun onInterstitialNotNeeded()

    fun onInterstitialClosed()

    fun onInterstitialLoadFailed()

    fun onInterstitialShowFailed()
}
