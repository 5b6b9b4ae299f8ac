/*
 * Builds MainActivityViewModel for Koin by resolving its three collaborators from the calling
 * scope.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.settings.Settings
import studio.mp3.srstudio.ui.activities.main.MainActivityViewModel
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics

internal object MainActivityViewModelFactory : (Scope, DefinitionParameters) -> MainActivityViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainActivityViewModel {
        // Each collaborator is passed by parameter name, so the constructor's argument order does
        // not matter here, and each type must be resolvable in the scope.
        return MainActivityViewModel(
            settings = scope.get<Settings>(),
            analytics = scope.get<Mp3StudioFirebaseAnalytics>(),
            amplitude = scope.get<AmplitudeUtils>()
        )
    }
}
