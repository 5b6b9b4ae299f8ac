package studio.mp3.srstudio

import android.app.Application

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

import studio.mp3.srstudio.di.applicationModule

class ScreenRecorderStudioApplication : Application() {
    override fun onCreate() {
        super.onCreate()

        // Runs once per process, before any activity, so Koin dependencies resolve from anywhere
        // in the app.
        startKoin {
            androidLogger()
            androidContext(this@ScreenRecorderStudioApplication)
            modules(listOf(applicationModule))
        }
    }
}
