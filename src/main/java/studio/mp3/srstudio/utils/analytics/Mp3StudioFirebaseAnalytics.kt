/*
 * Defines an app-level wrapper for Firebase event logging, exception recording and the instance
 * ID.
 */
package studio.mp3.srstudio.utils.analytics

import android.os.Bundle

interface Mp3StudioFirebaseAnalytics {
  val firebaseId: String

  fun logEvent(name: String, bundle: Bundle? = null)

  fun logException(throwable: Throwable)
}
