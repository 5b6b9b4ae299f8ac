/*
 * Koin definition function that constructs a new StreamSizeCalculator on each invoke, using
 * nothing from the requesting scope.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.utils.StreamSizeCalculator

object StreamSizeCalculatorFactory : (Scope, DefinitionParameters) -> StreamSizeCalculator {

    override fun invoke(
        scope: Scope,
        defs: DefinitionParameters
    ): StreamSizeCalculator {
        return StreamSizeCalculator()
    }
}
