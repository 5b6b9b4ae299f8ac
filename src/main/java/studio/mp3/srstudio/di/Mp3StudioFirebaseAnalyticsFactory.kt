/*
 * Assembles the Firebase analytics wrapper for Koin.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalyticsImpl

object Mp3StudioFirebaseAnalyticsFactory : (Scope, DefinitionParameters) -> Mp3StudioFirebaseAnalytics {

    override fun invoke(
        scope: Scope,
        defs: DefinitionParameters
    ): Mp3StudioFirebaseAnalytics {
        // CrashlyticsProvider and FirebaseAnalyticsFactory are constructed here directly rather
        // than resolved from the scope, so each invoke creates its own pair, unaffected by
        // container definitions.
        return Mp3StudioFirebaseAnalyticsImpl(
            crashlytics = CrashlyticsProvider(),
            analytics = FirebaseAnalyticsFactory()
        )
    }
}
