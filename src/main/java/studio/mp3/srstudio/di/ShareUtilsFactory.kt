/*
 * Builds a ShareUtilsImpl whose one constructor argument is resolved from the Koin scope by its
 * inferred type; the parameters are ignored.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.utils.ShareUtils
import studio.mp3.srstudio.utils.ShareUtilsImpl

internal object ShareUtilsFactory : (Scope, DefinitionParameters) -> ShareUtils {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShareUtils {
        return ShareUtilsImpl(scope.get())
    }
}
