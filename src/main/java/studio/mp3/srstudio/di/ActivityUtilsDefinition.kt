/*
 * Koin definition that builds an ActivityUtils from the Application context, which
 * scope.androidApplication() looks up in the Koin container.
 */
package studio.mp3.srstudio.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.utils.ActivityUtils

internal object ActivityUtilsDefinition : (Scope, DefinitionParameters) -> ActivityUtils {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ActivityUtils = ActivityUtils(
        context = scope.androidApplication()
    )
}
