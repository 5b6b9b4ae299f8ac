/*
 * Supplies Koin with an AppReviewHelper as a plain AppReviewHelperImpl that takes no dependencies,
 * so nothing from the scope is resolved.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.utils.rates.AppReviewHelper
import studio.mp3.srstudio.utils.rates.AppReviewHelperImpl

internal object AppReviewHelperFactory : (Scope, DefinitionParameters) -> AppReviewHelper {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppReviewHelper {
        return AppReviewHelperImpl()
    }
}
