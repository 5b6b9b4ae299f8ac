/*
 * Holds the inputs for a Koin request for VideoItemDAO and makes that request on every invoke, so
 * the DAO can be resolved lazily through the Android component.
 */
package studio.mp3.srstudio.services

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import studio.mp3.srstudio.data.VideoItemDAO

/**
 * Resolves [VideoItemDAO] from the root Koin scope.
 */
class RecordingServiceInjectVideoItemDAO(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?

) : () -> VideoItemDAO {

    override fun invoke(): VideoItemDAO {
        // Koin throws if there is no matching definition.
        return componentCallbacks.getKoin().get(VideoItemDAO::class, qualifier, parameters)
    }
}
