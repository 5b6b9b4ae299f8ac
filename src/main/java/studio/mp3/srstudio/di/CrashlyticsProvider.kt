/*
 * Returns the default Firebase Crashlytics instance through the KTX accessor each time it is
 * invoked.
 */
package studio.mp3.srstudio.di

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

internal object CrashlyticsProvider : () -> FirebaseCrashlytics {
  override operator fun invoke(): FirebaseCrashlytics = Firebase.crashlytics
}
