/*
 * Supplies Koin with a new RateUsDialog on each call, built with its no-argument constructor.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.ui.dialogs.reateus.RateUsDialog

internal object RateUsDialogFactory : (Scope, DefinitionParameters) -> RateUsDialog {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RateUsDialog {
        return RateUsDialog()
    }
}
