/*
 * Builds RecordingPanelViewImpl for Koin from two scope lookups.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.services.RecordingPanelView
import studio.mp3.srstudio.services.RecordingPanelViewImpl

object RecordingPanelViewFactory : (Scope, DefinitionParameters) -> RecordingPanelView {

    override fun invoke(
        scope: Scope,
        defs: DefinitionParameters
    ): RecordingPanelView {
        // The context comes from scope.get() by its declared type, not from androidApplication(),
        // so the scope needs a definition of that type.
        return RecordingPanelViewImpl(
            context = scope.get(),
            recordingPanelViewModel = scope.get()
        )
    }
}
