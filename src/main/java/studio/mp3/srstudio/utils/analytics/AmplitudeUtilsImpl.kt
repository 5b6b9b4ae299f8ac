/*
 * Sends analytics to the Amplitude SDK singleton. init configures the shared instance with the
 * app's API key and sets the Firebase ID as the user id. The other methods reach that same
 * instance through Amplitude.getInstance(), so init should be subscribed to before they are
 * called. The user-property methods build an Identify and submit it, and logEvent turns a string
 * map into a JSONObject. Except in init and logRevenue, any exception is caught and dropped, so
 * analytics failures never reach callers.
 */
package studio.mp3.srstudio.utils.analytics

import android.app.Application

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify

import io.reactivex.Completable

import org.json.JSONException
import org.json.JSONObject

import studio.mp3.srstudio.R

class AmplitudeUtilsImpl(
  private val context: Application,
  private val mp3StudioFirebaseAnalytics: Mp3StudioFirebaseAnalytics
) : AmplitudeUtils {

  override fun init(): Completable {
    // Nothing runs until the Completable is subscribed to, and an exception thrown inside create
    // reaches the subscriber as onError.
    return Completable.create {
      val amplitude = Amplitude.getInstance()
        .trackSessionEvents(true)
        .initialize(context, context.resources.getString(R.string.amplitude_api_key))
        .enableForegroundTracking(context)
      amplitude.setUserId(mp3StudioFirebaseAnalytics.firebaseId)
      it.onComplete()
    }
  }

  override fun setUserProperties(properties: Map<String, String>) {
    try {
      val identify = Identify()
      // An empty map sends no identify call at all.
      if (!properties.isEmpty()) {
        for ((key, value) in properties) {
          identify.set(key, value)
        }
        Amplitude.getInstance().identify(identify)
      }
    } catch (e: Exception) {
    }
  }

  override fun setUserProperty(key: String, value: String) {
    try {
      val identify = Identify().set(key, value)
      Amplitude.getInstance().identify(identify)
    } catch (e: Exception) {
    }
  }

  override fun incrementUserProperty(key: String) {
    try {
      // Each call adds one to the numeric property, so three calls raise a stored 5 to 8.
      val identify = Identify().add(key, 1)
      Amplitude.getInstance().identify(identify)
    } catch (e: Exception) {
    }
  }

  override fun logEvent(event: String) = logEvent(event, null)

  override fun logEvent(event: String, properties: Map<String, String>?) {
    try {
      // Stays null for a null or empty map, so the event goes out without properties. A
      // JSONException on one pair skips only that pair.
      var eventProperties: JSONObject? = null
      if (properties != null && !properties.isEmpty()) {
        eventProperties = JSONObject()
        for ((key, value) in properties) {
          try {
            eventProperties.put(key, value)
          } catch (e: JSONException) {
          }
        }
      }
      Amplitude.getInstance().logEvent(event, eventProperties, true)
    } catch (e: Exception) {
    }
  }

  override fun logRevenue(productId: String, price: Double) {
    // Records a quantity of one at the given price, and any exception here propagates to the
    // caller.
    Amplitude.logRevenue(productId, 1, price)
  }
}
