/*
 * Koin factory that builds RecordingPanelViewModel from a Context, its RecordingPanelModel,
 * LicenseService and both analytics trackers, all fetched from the scope.
 */
package studio.mp3.srstudio.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.license_service.LicenseService
import studio.mp3.srstudio.services.RecordingPanelModel
import studio.mp3.srstudio.services.RecordingPanelViewModel
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics

internal object RecordingPanelViewModelDefinition : (Scope, DefinitionParameters) -> RecordingPanelViewModel {
  /**
   * Here the Context comes from scope.get<Context>(), not from androidApplication(). It therefore
   * resolves to whatever Context binding the scope holds.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): RecordingPanelViewModel =
    RecordingPanelViewModel(
    context = scope.get<Context>(),
    model = scope.get<RecordingPanelModel>(),
    analytics = scope.get<Mp3StudioFirebaseAnalytics>(),
    amplitude = scope.get<AmplitudeUtils>(),
    licenseService = scope.get<LicenseService>()
  )
}
