package studio.mp3.srstudio

import android.app.Application

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

import studio.mp3.srstudio.di.applicationModule

class ScreenRecorderStudioApplication : Application() {
    override fun onCreate() {
        super.onCreate()

        // Runs once per process, before any activity, so Koin dependencies resolve from anywhere
        // in the app.
        startKoin {
            // Koin 2's INFO level times module loading with a kotlin.time API that newer Kotlin
            // stdlibs changed, which throws IncompatibleClassChangeError.
            androidLogger(Level.ERROR)
            androidContext(this@ScreenRecorderStudioApplication)
            modules(listOf(applicationModule))
        }
    }
}
