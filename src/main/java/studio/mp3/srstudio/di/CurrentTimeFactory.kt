/*
 * Returns a new CurrentTimeImpl each time it is invoked; it reads neither the scope nor the
 * parameters, so it depends on no other definition.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.utils.currenttime.CurrentTime
import studio.mp3.srstudio.utils.currenttime.CurrentTimeImpl

internal object CurrentTimeFactory : (Scope, DefinitionParameters) -> CurrentTime {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CurrentTime {
        return CurrentTimeImpl()
    }
}
