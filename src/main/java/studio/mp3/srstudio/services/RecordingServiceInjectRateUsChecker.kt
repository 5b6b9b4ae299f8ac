/*
 * Acts as a lazy supplier for RateUsChecker, fetching it from Koin through the Android component
 * whenever it is invoked. The saved qualifier and parameters are passed straight through.
 */
package studio.mp3.srstudio.services

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import studio.mp3.srstudio.utils.rates.RateUsChecker

/**
 * Resolves [RateUsChecker] from the root Koin scope.
 */
class RecordingServiceInjectRateUsChecker(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?

) : () -> RateUsChecker {

    override fun invoke(): RateUsChecker {
        // Koin throws from here when no definition matches.
        return componentCallbacks.getKoin().get(RateUsChecker::class, qualifier, parameters)
    }
}
