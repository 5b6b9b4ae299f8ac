/*
 * Supplies Koin with a Test4Provider backed by Test4ProviderImpl, whose only input is
 * RemoteConfig.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.utils.growth.Test4Provider
import studio.mp3.srstudio.utils.growth.Test4ProviderImpl
import studio.mp3.srstudio.utils.remoteconfig.RemoteConfig

internal object Test4ProviderFactory : (Scope, DefinitionParameters) -> Test4Provider {

	override fun invoke(scope: Scope, parameters: DefinitionParameters): Test4Provider {
		// RemoteConfig is resolved from the same scope, so its definition must be registered for
		// this lookup to succeed.
		return Test4ProviderImpl(scope.get<RemoteConfig>())
	}
}
