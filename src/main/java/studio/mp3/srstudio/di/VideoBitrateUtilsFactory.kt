/*
 * Koin definition function creating a new VideoBitrateUtils on each invoke; the concrete class is
 * returned directly, with no interface in between.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.utils.VideoBitrateUtils

object VideoBitrateUtilsFactory : (Scope, DefinitionParameters) -> VideoBitrateUtils {

    override fun invoke(
        scope: Scope,
        defs: DefinitionParameters
    ): VideoBitrateUtils {
        return VideoBitrateUtils()
    }
}
