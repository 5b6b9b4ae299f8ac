/*
 * Wraps the app's MODE_PRIVATE preferences file in a SharedPreferencesProviderImpl, taking the
 * Application directly instead of a Koin scope.
 */
package studio.mp3.srstudio.di

import android.app.Application
import android.content.Context
import studio.mp3.srstudio.settings.SharedPreferencesProvider
import studio.mp3.srstudio.settings.SharedPreferencesProviderImpl

object SharedPreferencesProviderFactory : (Application) -> SharedPreferencesProvider {

    override fun invoke(application: Application): SharedPreferencesProvider {
        // Renaming this file would open a different preferences file, leaving values stored under
        // the old name unread.
        val sharedPreferences = application.getSharedPreferences(
            "screenrecorder.videorecorder.videoeditor",
            Context.MODE_PRIVATE
        )
        return SharedPreferencesProviderImpl(sharedPreferences)
    }
}
