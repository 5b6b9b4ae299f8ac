/*
 * Builds a Test884OffersActivityProviderImpl as the OffersActivityProvider; its one constructor
 * argument is looked up in the scope by type, and that type must already be registered there.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.ui.activities.offers.OffersActivityProvider
import studio.mp3.srstudio.ui.activities.offers.Test884OffersActivityProviderImpl

internal object OffersActivityProviderFactory : (Scope, DefinitionParameters) -> OffersActivityProvider {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OffersActivityProvider {
        return Test884OffersActivityProviderImpl(scope.get())
    }
}
