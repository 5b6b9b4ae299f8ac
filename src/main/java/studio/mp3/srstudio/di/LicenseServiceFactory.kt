/*
 * Builds the license service when Koin calls this object as a definition function, pulling
 * sharedPreferencesProvider, amplitudeUtils and analytics from the requesting scope by their
 * parameter types.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.license_service.LicenseService
import studio.mp3.srstudio.license_service.LicenseServiceImpl

object LicenseServiceFactory : (Scope, DefinitionParameters) -> LicenseService {

    override fun invoke(
        scope: Scope,
        defs: DefinitionParameters
    ): LicenseService {
        return LicenseServiceImpl(
            sharedPreferencesProvider = scope.get(),
            amplitudeUtils = scope.get(),
            analytics = scope.get()
        )
    }
}
