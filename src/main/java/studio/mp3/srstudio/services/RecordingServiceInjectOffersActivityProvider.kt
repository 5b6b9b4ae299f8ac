/*
 * Puts off resolution of OffersActivityProvider. The object only stores how to ask Koin through
 * the Android component, and the request runs each time the function is invoked.
 */
package studio.mp3.srstudio.services

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import studio.mp3.srstudio.ui.activities.offers.OffersActivityProvider

/**
 * Resolves [OffersActivityProvider] from the root Koin scope.
 */
class RecordingServiceInjectOffersActivityProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?

) : () -> OffersActivityProvider {

    override fun invoke(): OffersActivityProvider {
        // A null qualifier resolves the default, unqualified definition.
        return componentCallbacks.getKoin().get(OffersActivityProvider::class, qualifier, parameters)
    }
}
