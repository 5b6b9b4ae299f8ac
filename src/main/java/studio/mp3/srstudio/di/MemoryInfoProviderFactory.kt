/*
 * Koin definition function producing a MemoryInfoProviderImpl, which needs nothing from the scope,
 * so each invoke yields a new instance behind the MemoryInfoProvider interface.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.utils.memory.MemoryInfoProvider
import studio.mp3.srstudio.utils.memory.MemoryInfoProviderImpl

object MemoryInfoProviderFactory : (Scope, DefinitionParameters) -> MemoryInfoProvider {

    override fun invoke(
        scope: Scope,
        defs: DefinitionParameters
    ): MemoryInfoProvider {
        return MemoryInfoProviderImpl()
    }
}
