/*
 * Supplies RecordingPanelView from Koin on demand. Construction only saves the component,
 * qualifier and parameters, and each invoke runs a fresh lookup with them.
 */
package studio.mp3.srstudio.services

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [RecordingPanelView] from the root Koin scope.
 */
class RecordingServiceInjectRecordingPanelView(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?

) : () -> RecordingPanelView {

    override fun invoke(): RecordingPanelView {
        // Null parameters mean none are passed to the definition.
        return componentCallbacks.getKoin().get(RecordingPanelView::class, qualifier, parameters)
    }
}
