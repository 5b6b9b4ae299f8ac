/*
 * Takes the video item DAO from a database passed to it and uses no Koin types, so it runs without
 * a scope.
 */
package studio.mp3.srstudio.di

import studio.mp3.srstudio.data.AppDatabase
import studio.mp3.srstudio.data.VideoItemDAO

internal object VideoItemDaoSelector : (AppDatabase) -> VideoItemDAO {
    override fun invoke(database: AppDatabase): VideoItemDAO {
        return database.videoItemDao()
    }
}
