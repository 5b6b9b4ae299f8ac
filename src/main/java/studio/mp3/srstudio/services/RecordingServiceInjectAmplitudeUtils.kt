/*
 * Wraps a Koin lookup of AmplitudeUtils, made through an Android component, as a no-argument
 * function. Building the object looks nothing up, and every invoke call repeats the lookup.
 */
package studio.mp3.srstudio.services

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils

/**
 * Resolves [AmplitudeUtils] from the root Koin scope.
 */
class RecordingServiceInjectAmplitudeUtils(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?

) : () -> AmplitudeUtils {

    override fun invoke(): AmplitudeUtils {
        // A null qualifier means the unqualified definition is used.
        return componentCallbacks.getKoin().get(AmplitudeUtils::class, qualifier, parameters)
    }
}
