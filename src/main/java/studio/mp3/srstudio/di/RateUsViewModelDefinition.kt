/*
 * Builds RateUsViewModel for Koin from Settings, EmailSender, AppReviewHelper and both analytics
 * trackers, all taken from the scope, without reading the passed parameters.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.settings.Settings
import studio.mp3.srstudio.ui.dialogs.reateus.RateUsViewModel
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics
import studio.mp3.srstudio.utils.email.EmailSender
import studio.mp3.srstudio.utils.rates.AppReviewHelper

internal object RateUsViewModelDefinition : (Scope, DefinitionParameters) -> RateUsViewModel {
  /**
   * Every dependency is looked up by type at call time. Whether each one is shared or newly
   * created depends on how its own definition is registered.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): RateUsViewModel = RateUsViewModel(
    settings = scope.get<Settings>(),
    emailSender = scope.get<EmailSender>(),
    appReviewHelper = scope.get<AppReviewHelper>(),
    amplitudeUtils = scope.get<AmplitudeUtils>(),
    analytics = scope.get<Mp3StudioFirebaseAnalytics>()
  )
}
