/*
 * Opens the Room database file videos.db for an application; a schema version change without a
 * migration drops and recreates its tables, losing stored rows.
 */
package studio.mp3.srstudio.di

import android.app.Application
import androidx.room.Room
import studio.mp3.srstudio.data.AppDatabase

internal object AppDatabaseBuilder : (Application) -> AppDatabase {
    override fun invoke(application: Application): AppDatabase {
        return Room
            .databaseBuilder(application, AppDatabase::class.java, "videos.db")
            .fallbackToDestructiveMigration()
            .build()
    }
}
