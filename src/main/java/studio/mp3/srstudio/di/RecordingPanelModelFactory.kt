/*
 * Wires the recording panel model for Koin: four dependencies come from the scope by type, while
 * the context is the Application registered with Koin.
 */
package studio.mp3.srstudio.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.services.RecordingPanelModel

object RecordingPanelModelFactory : (Scope, DefinitionParameters) -> RecordingPanelModel {

    override fun invoke(
        scope: Scope,
        defs: DefinitionParameters
    ): RecordingPanelModel {
        // Named arguments keep this wiring independent of the constructor's parameter order.
        return RecordingPanelModel(
            memoryInfoProvider = scope.get(),
            streamSizeCalculator = scope.get(),
            settings = scope.get(),
            context = scope.androidApplication(),
            offersActivityProvider = scope.get()
        )
    }
}
