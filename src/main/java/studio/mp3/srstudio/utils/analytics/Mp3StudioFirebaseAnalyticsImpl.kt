/*
 * Delegates to Firebase: logEvent forwards to FirebaseAnalytics, and logException records a
 * non-fatal error in Crashlytics. Both SDK objects are injected instead of being created here.
 */
package studio.mp3.srstudio.utils.analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

class Mp3StudioFirebaseAnalyticsImpl(
  val analytics: FirebaseAnalytics,
  val crashlytics: FirebaseCrashlytics
) : Mp3StudioFirebaseAnalytics {

  /**
   * Evaluated on each read with no caching, so every access calls into FirebaseAnalytics.
   */
  override val firebaseId: String get() = analytics.firebaseInstanceId

  override fun logEvent(name: String, bundle: Bundle?) {
    analytics.logEvent(name, bundle)
  }

  override fun logException(throwable: Throwable) {
    crashlytics.recordException(throwable)
  }
}
