/*
 * Provides RenameViewModel to Koin, wiring in Settings, the VideoItemDAO and both analytics
 * trackers resolved from the current scope.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.data.VideoItemDAO
import studio.mp3.srstudio.settings.Settings
import studio.mp3.srstudio.ui.dialogs.rename.RenameViewModel
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics

internal object RenameViewModelDefinition : (Scope, DefinitionParameters) -> RenameViewModel {
  /**
   * Parameters passed at injection time are not used. All four arguments come from the scope by
   * type.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): RenameViewModel = RenameViewModel(
    settings = scope.get<Settings>(),
    amplitudeUtils = scope.get<AmplitudeUtils>(),
    analytics = scope.get<Mp3StudioFirebaseAnalytics>(),
    videoItemDAO = scope.get<VideoItemDAO>()
  )
}
