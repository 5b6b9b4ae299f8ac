// Stand-in for the Amplitude Android SDK's client (analytics server, not served here): keeps nothing, each
// call is only a log line; the setup calls chain as the caller writes them.
package com.amplitude.api

import android.app.Application
import android.content.Context
import android.util.Log
import org.json.JSONObject

class AmplitudeClient {

    fun trackSessionEvents(trackingSessionEvents: Boolean): AmplitudeClient = this

    fun initialize(context: Context, apiKey: String): AmplitudeClient {
        Log.d(TAG, "initialize")
        return this
    }

    fun enableForegroundTracking(app: Application): AmplitudeClient = this

    fun setUserId(userId: String?): AmplitudeClient {
        Log.d(TAG, "setUserId $userId")
        return this
    }

    fun identify(identify: Identify) {
        Log.d(TAG, "identify $identify")
    }

    fun logEvent(eventType: String, eventProperties: JSONObject?, outOfSession: Boolean) {
        Log.d(TAG, "logEvent $eventType $eventProperties")
    }

    companion object {
        internal const val TAG = "Amplitude"
    }
}
