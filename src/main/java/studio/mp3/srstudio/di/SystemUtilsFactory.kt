/*
 * Returns a new SystemUtilsImpl each time it is invoked, reading neither the scope nor the
 * definition parameters.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.utils.SystemUtils
import studio.mp3.srstudio.utils.SystemUtilsImpl

internal object SystemUtilsFactory : (Scope, DefinitionParameters) -> SystemUtils {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SystemUtils {
        return SystemUtilsImpl()
    }
}
