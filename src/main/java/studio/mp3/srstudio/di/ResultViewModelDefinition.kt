/*
 * Koin definition for ResultViewModel that fetches its ResultModel, both analytics trackers,
 * LicenseService and Test4Interstitial from the scope and passes them by name.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.license_service.LicenseService
import studio.mp3.srstudio.ui.activities.result.ResultModel
import studio.mp3.srstudio.ui.activities.result.ResultViewModel
import studio.mp3.srstudio.utils.advertise.Test4Interstitial
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics

internal object ResultViewModelDefinition : (Scope, DefinitionParameters) -> ResultViewModel {
  /**
   * Lookups run in argument order, so a missing definition for an earlier type fails before later
   * ones are tried. The parameters are not read.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ResultViewModel = ResultViewModel(
    model = scope.get<ResultModel>(),
    analytics = scope.get<Mp3StudioFirebaseAnalytics>(),
    amplitude = scope.get<AmplitudeUtils>(),
    licenseService = scope.get<LicenseService>(),
    test4Interstitial = scope.get<Test4Interstitial>()
  )
}
