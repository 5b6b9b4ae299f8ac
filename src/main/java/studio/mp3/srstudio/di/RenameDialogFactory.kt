/*
 * Supplies Koin with a new RenameDialog on each call, built with its no-argument constructor.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.ui.dialogs.rename.RenameDialog

internal object RenameDialogFactory : (Scope, DefinitionParameters) -> RenameDialog {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RenameDialog {
        return RenameDialog()
    }
}
