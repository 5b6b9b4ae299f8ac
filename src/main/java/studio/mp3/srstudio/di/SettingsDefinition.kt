/*
 * Supplies the Settings interface as a SettingsImpl backed by the registered
 * SharedPreferencesProvider and the application context.
 */
package studio.mp3.srstudio.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.settings.Settings
import studio.mp3.srstudio.settings.SettingsImpl
import studio.mp3.srstudio.settings.SharedPreferencesProvider

internal object SettingsDefinition : (Scope, DefinitionParameters) -> Settings {
  /**
   * Callers asking for Settings get a SettingsImpl behind the interface. The
   * SharedPreferencesProvider must itself be resolvable from the same scope.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): Settings = SettingsImpl(
    sharedPreferencesProvider = scope.get<SharedPreferencesProvider>(),
    context = scope.androidApplication()
  )
}
