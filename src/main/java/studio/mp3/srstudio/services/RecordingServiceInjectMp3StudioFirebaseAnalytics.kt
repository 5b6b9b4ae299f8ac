/*
 * Turns a Koin lookup of Mp3StudioFirebaseAnalytics into a callable. The component, qualifier and
 * parameters given at construction are kept and reused, so each invoke makes the same request.
 */
package studio.mp3.srstudio.services

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics

/**
 * Resolves [Mp3StudioFirebaseAnalytics] from the root Koin scope.
 */
class RecordingServiceInjectMp3StudioFirebaseAnalytics(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?

) : () -> Mp3StudioFirebaseAnalytics {

    override fun invoke(): Mp3StudioFirebaseAnalytics {
        // Null parameters means no injection parameters are supplied.
        return componentCallbacks.getKoin().get(Mp3StudioFirebaseAnalytics::class, qualifier, parameters)
    }
}
