/*
 * Builds OffersViewModel for Koin, wiring record counting, offer data, billing, licensing,
 * currency formatting, both analytics channels, remote config and the Test4 provider into one view
 * model.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.license_service.LicenseService
import studio.mp3.srstudio.records_counter.RecordsCounter
import studio.mp3.srstudio.ui.activities.offers.OffersModel
import studio.mp3.srstudio.ui.activities.offers.OffersViewModel
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics
import studio.mp3.srstudio.utils.billing.BillingService
import studio.mp3.srstudio.utils.currency.CurrencyHelper
import studio.mp3.srstudio.utils.growth.Test4Provider
import studio.mp3.srstudio.utils.remoteconfig.RemoteConfig

internal object OffersViewModelFactory : (Scope, DefinitionParameters) -> OffersViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): OffersViewModel {
        // All nine dependencies are resolved from the same scope on each call; if any one type has
        // no definition, resolution fails and no view model is built. Named arguments keep this
        // mapping correct even if the constructor's order changes, but a new constructor parameter
        // without a default must be added here.
        return OffersViewModel(
            recordsCounter = scope.get<RecordsCounter>(),
            model = scope.get<OffersModel>(),
            billingService = scope.get<BillingService>(),
            licenseService = scope.get<LicenseService>(),
            currencyHelper = scope.get<CurrencyHelper>(),
            analytics = scope.get<Mp3StudioFirebaseAnalytics>(),
            amplitude = scope.get<AmplitudeUtils>(),
            remoteConfig = scope.get<RemoteConfig>(),
            test4Provider = scope.get<Test4Provider>()
        )
    }
}
