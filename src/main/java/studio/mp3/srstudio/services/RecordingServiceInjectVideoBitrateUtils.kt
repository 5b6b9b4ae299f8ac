package studio.mp3.srstudio.services

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import studio.mp3.srstudio.utils.VideoBitrateUtils

/**
 * Resolves [VideoBitrateUtils] from the root Koin scope.
 */
class RecordingServiceInjectVideoBitrateUtils(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?

) : () -> VideoBitrateUtils {

    /**
     * This is a () -> VideoBitrateUtils. Each invoke repeats the lookup,
     * and whether instances are reused depends on how the definition is declared.
     */
    override fun invoke(): VideoBitrateUtils {
        return componentCallbacks.getKoin().get(VideoBitrateUtils::class, qualifier, parameters)
    }
}
