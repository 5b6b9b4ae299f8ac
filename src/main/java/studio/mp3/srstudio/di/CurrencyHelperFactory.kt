/*
 * Koin definition function; each invoke returns a fresh CurrencyHelper built with no dependencies
 * from the scope.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.utils.currency.CurrencyHelper

object CurrencyHelperFactory : (Scope, DefinitionParameters) -> CurrencyHelper {

    override fun invoke(scope: Scope, defs: DefinitionParameters): CurrencyHelper {
        return CurrencyHelper()
    }
}
