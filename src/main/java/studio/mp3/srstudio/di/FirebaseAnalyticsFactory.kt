/*
 * Returns the FirebaseAnalytics instance of the default Firebase app, taking no scope or
 * parameters.
 */
package studio.mp3.srstudio.di

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

internal object FirebaseAnalyticsFactory : () -> FirebaseAnalytics {

    override fun invoke(): FirebaseAnalytics {
        return Firebase.analytics
    }
}
