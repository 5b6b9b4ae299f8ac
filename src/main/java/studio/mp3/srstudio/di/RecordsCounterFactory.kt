/*
 * Koin definition function for the records counter, wiring RecordsCounterImpl from four scope
 * lookups: preferences provider, license service, currentTime and test4Provider.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.records_counter.RecordsCounter
import studio.mp3.srstudio.records_counter.RecordsCounterImpl

object RecordsCounterFactory : (Scope, DefinitionParameters) -> RecordsCounter {

    override fun invoke(
        scope: Scope,
        defs: DefinitionParameters
    ): RecordsCounter {
        // Each lookup is by parameter type, so currentTime needs its own registered definition.
        return RecordsCounterImpl(
            sharedPreferencesProvider = scope.get(),
            licenseService = scope.get(),
            currentTime = scope.get(),
            test4Provider = scope.get()
        )
    }
}
