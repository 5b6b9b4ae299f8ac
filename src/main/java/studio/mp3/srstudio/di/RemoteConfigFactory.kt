/*
 * Returns a new RemoteConfigImpl each time it is invoked; it reads neither the scope nor the
 * parameters, so no other definition is needed.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.utils.remoteconfig.RemoteConfig
import studio.mp3.srstudio.utils.remoteconfig.RemoteConfigImpl

internal object RemoteConfigFactory : (Scope, DefinitionParameters) -> RemoteConfig {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteConfig {
        return RemoteConfigImpl()
    }
}
