// Stand-in for the Amplitude Android SDK (analytics server, not served here): keeps nothing, each call is
// only a log line.
package com.amplitude.api

import android.util.Log

object Amplitude {

    private val client by lazy { AmplitudeClient() }

    fun getInstance(): AmplitudeClient = client

    fun logRevenue(productId: String, quantity: Int, price: Double) {
        Log.d(AmplitudeClient.TAG, "logRevenue $productId x$quantity $price")
    }
}
