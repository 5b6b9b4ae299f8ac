/*
 * Builds a BillingServiceImpl when Koin invokes this object as a definition function.
 */
package studio.mp3.srstudio.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.utils.billing.BillingService
import studio.mp3.srstudio.utils.billing.BillingServiceImpl

object BillingServiceFactory : (Scope, DefinitionParameters) -> BillingService {

    override fun invoke(scope: Scope, defs: DefinitionParameters): BillingService {
        // Each scope.get() is resolved by the type of the parameter it fills, so a missing
        // definition makes Koin fail this construction.
        return BillingServiceImpl(
            context = scope.androidApplication(),
            licenseService = scope.get(),
            analytics = scope.get(),
            amplitudeUtils = scope.get()
        )
    }
}
