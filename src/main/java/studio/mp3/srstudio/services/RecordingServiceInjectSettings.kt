/*
 * Turns the Koin lookup of Settings into a () -> Settings. Nothing is resolved until invoke, which
 * repeats the request each time.
 */
package studio.mp3.srstudio.services

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import studio.mp3.srstudio.settings.Settings

/**
 * Resolves [Settings] from the root Koin scope.
 */
class RecordingServiceInjectSettings(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?

) : () -> Settings {

    override fun invoke(): Settings {
        // A null qualifier picks the unqualified Settings definition.
        return componentCallbacks.getKoin().get(Settings::class, qualifier, parameters)
    }
}
