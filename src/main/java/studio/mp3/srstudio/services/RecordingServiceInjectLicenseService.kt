/*
 * Packages the LicenseService lookup as a () -> LicenseService value, so a caller can put off
 * resolution until first use. The stored qualifier and parameters are passed on unchanged on every
 * call.
 */
package studio.mp3.srstudio.services

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import studio.mp3.srstudio.license_service.LicenseService

/**
 * Resolves [LicenseService] from the root Koin scope.
 */
class RecordingServiceInjectLicenseService(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?

) : () -> LicenseService {

    override fun invoke(): LicenseService {
        // Koin throws if no matching definition exists.
        return componentCallbacks.getKoin().get(LicenseService::class, qualifier, parameters)
    }
}
