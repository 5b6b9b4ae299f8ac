// Stand-in for Firebase Analytics (analytics server can't be had here): events only go to the log.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log
import java.util.UUID

class FirebaseAnalytics {

    /** A per-process id, as there is no Firebase installation to give one. */
    val firebaseInstanceId: String = UUID.randomUUID().toString()

    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", "logEvent $name $params")
    }
}
