/*
 * Koin definition function returning a new SizeFormat on each invoke, with no dependencies drawn
 * from the scope.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.utils.memory.SizeFormat

object SizeFormatFactory : (Scope, DefinitionParameters) -> SizeFormat {

    override fun invoke(scope: Scope, defs: DefinitionParameters): SizeFormat {
        return SizeFormat()
    }
}
