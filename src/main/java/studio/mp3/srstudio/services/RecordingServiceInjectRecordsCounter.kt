/*
 * Exposes the Koin lookup of RecordsCounter as a function value, so code can hold it and resolve
 * the counter only when it is called.
 */
package studio.mp3.srstudio.services

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import studio.mp3.srstudio.records_counter.RecordsCounter

/**
 * Resolves [RecordsCounter] from the root Koin scope.
 */
class RecordingServiceInjectRecordsCounter(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?

) : () -> RecordsCounter {

    override fun invoke(): RecordsCounter {
        // Koin throws here if RecordsCounter has no matching definition.
        return componentCallbacks.getKoin().get(RecordsCounter::class, qualifier, parameters)
    }
}
