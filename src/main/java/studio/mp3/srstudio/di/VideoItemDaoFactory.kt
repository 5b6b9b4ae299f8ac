/*
 * Resolves the AppDatabase from the Koin scope and passes it to the selector, so the DAO comes
 * from whichever database the scope provides.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.data.VideoItemDAO

internal object VideoItemDaoFactory : (Scope, DefinitionParameters) -> VideoItemDAO {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VideoItemDAO {
        return VideoItemDaoSelector(scope.get())
    }
}
