/*
 * Exception whose message reads "message: adError", with the AdError's text folded in.
 */
package studio.mp3.srstudio.utils.advertise

import com.google.android.gms.ads.AdError

class InterstitialLoadException(
    message: String,
    cause: AdError
) : Exception("$message: $cause")
