// Stand-in for Firebase Crashlytics (crash server can't be had here): non-fatal reports only go to the log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics {

    fun recordException(throwable: Throwable) {
        Log.w("FirebaseCrashlytics", "recordException", throwable)
    }
}
