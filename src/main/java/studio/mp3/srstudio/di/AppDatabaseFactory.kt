/*
 * Wraps the database builder as a Koin definition: it takes the Android application from the scope
 * and ignores the definition parameters.
 */
package studio.mp3.srstudio.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.data.AppDatabase

internal object AppDatabaseFactory : (Scope, DefinitionParameters) -> AppDatabase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppDatabase {
        return AppDatabaseBuilder(scope.androidApplication())
    }
}
