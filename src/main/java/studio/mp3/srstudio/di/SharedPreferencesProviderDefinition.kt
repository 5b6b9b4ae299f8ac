/*
 * Creates the SharedPreferencesProvider by calling SharedPreferencesProviderFactory with the
 * application taken from the Koin scope.
 */
package studio.mp3.srstudio.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.settings.SharedPreferencesProvider

internal object SharedPreferencesProviderDefinition : (Scope, DefinitionParameters) -> SharedPreferencesProvider {
  /**
   * SharedPreferencesProviderFactory is used without an import, so it resolves from this same di
   * package.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): SharedPreferencesProvider = SharedPreferencesProviderFactory(
    application = scope.androidApplication()
  )
}
