/*
 * Builds SettingsViewModel for Koin from the user settings, the settings screen model, both
 * analytics channels and the license service.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.license_service.LicenseService
import studio.mp3.srstudio.settings.Settings
import studio.mp3.srstudio.ui.fragments.settings.SettingsModel
import studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics

internal object SettingsViewModelFactory : (Scope, DefinitionParameters) -> SettingsViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingsViewModel {
        // Every dependency is looked up in the calling scope each time invoke runs and is passed
        // by name. A missing definition for any of these five types makes the lookup fail before
        // construction.
        return SettingsViewModel(
            settings = scope.get<Settings>(),
            model = scope.get<SettingsModel>(),
            analytics = scope.get<Mp3StudioFirebaseAnalytics>(),
            amplitude = scope.get<AmplitudeUtils>(),
            licenseService = scope.get<LicenseService>()
        )
    }
}
