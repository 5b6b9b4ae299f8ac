/*
 * Koin definition function that returns a new ServiceUtilsImpl on each invoke, exposed through the
 * ServiceUtils interface and needing nothing from the scope.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.utils.ServiceUtils
import studio.mp3.srstudio.utils.ServiceUtilsImpl

object ServiceUtilsFactory : (Scope, DefinitionParameters) -> ServiceUtils {

    override fun invoke(
        scope: Scope,
        defs: DefinitionParameters
    ): ServiceUtils {
        return ServiceUtilsImpl()
    }
}
