/*
 * Supplies Koin with an AmplitudeUtils backed by AmplitudeUtilsImpl, built from the Android
 * Application and the shared analytics wrapper.
 */
package studio.mp3.srstudio.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.AmplitudeUtilsImpl
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics

internal object AmplitudeUtilsFactory : (Scope, DefinitionParameters) -> AmplitudeUtils {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AmplitudeUtils {
        // Both arguments are fetched from the same scope on each call, so an
        // Mp3StudioFirebaseAnalytics definition must already be registered there.
        return AmplitudeUtilsImpl(scope.androidApplication(), scope.get<Mp3StudioFirebaseAnalytics>())
    }
}
