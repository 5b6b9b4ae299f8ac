/*
 * Koin factory function that builds MainViewModel by resolving each of its nine collaborators from
 * the given scope and passing them by name. The DefinitionParameters argument is not read, so
 * every instance is built only from registered definitions.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.license_service.LicenseService
import studio.mp3.srstudio.records_counter.RecordsCounter
import studio.mp3.srstudio.ui.dialogs.reateus.RateUsDialog
import studio.mp3.srstudio.ui.fragments.main.MainModel
import studio.mp3.srstudio.ui.fragments.main.MainViewModel
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics
import studio.mp3.srstudio.utils.growth.Test4Provider
import studio.mp3.srstudio.utils.memory.SizeFormat
import studio.mp3.srstudio.utils.rates.RateUsChecker

internal object MainViewModelDefinition : (Scope, DefinitionParameters) -> MainViewModel {
  /**
   * Each scope.get call resolves by type. If any of these types has no definition in the scope,
   * Koin throws and no view model is created. Named arguments keep the mapping independent of the
   * constructor's parameter order.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): MainViewModel = MainViewModel(
    recordsCounter = scope.get<RecordsCounter>(),
    model = scope.get<MainModel>(),
    sizeFormat = scope.get<SizeFormat>(),
    licenseService = scope.get<LicenseService>(),
    amplitude = scope.get<AmplitudeUtils>(),
    analytics = scope.get<Mp3StudioFirebaseAnalytics>(),
    rateUsChecker = scope.get<RateUsChecker>(),
    rateUsDialog = scope.get<RateUsDialog>(),
    test4Provider = scope.get<Test4Provider>()
  )
}
