/*
 * Room database with the single video_items table at schema version 1, with schema export turned
 * off, reached through VideoItemDAO.
 */
package studio.mp3.srstudio.data

import androidx.room.Database
import androidx.room.RoomDatabase

import studio.mp3.srstudio.data.entities.VideoItemEntity

@Database(entities = [VideoItemEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun videoItemDao(): VideoItemDAO
}
