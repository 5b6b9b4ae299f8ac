/*
 * Koin definition function for the rate-us checker, built from the settings and recordsCounter
 * dependencies found in the requesting scope.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.utils.rates.RateUsChecker
import studio.mp3.srstudio.utils.rates.RateUsCheckerImpl

object RateUsCheckerFactory : (Scope, DefinitionParameters) -> RateUsChecker {

    override fun invoke(scope: Scope, defs: DefinitionParameters): RateUsChecker {
        return RateUsCheckerImpl(
            settings = scope.get(),
            recordsCounter = scope.get()
        )
    }
}
