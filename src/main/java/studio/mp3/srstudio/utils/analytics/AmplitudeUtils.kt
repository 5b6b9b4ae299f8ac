/*
 * Declares the analytics calls the app makes to Amplitude: an init step to run first,
 * user-property updates, event logging and revenue logging.
 */
package studio.mp3.srstudio.utils.analytics

import io.reactivex.Completable

interface AmplitudeUtils {

    fun init(): Completable

    fun setUserProperties(properties: Map<String, String>)

    fun setUserProperty(key: String, value: String)

    fun incrementUserProperty(key: String)

    fun logEvent(event: String)

    fun logEvent(event: String, properties: Map<String, String>? = null)

    fun logRevenue(productId: String, price: Double)
}
