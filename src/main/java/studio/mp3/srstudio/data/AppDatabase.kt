package studio.mp3.srstudio.data

import androidx.room.RoomDatabase

/**
 * Room generates the implementation; DAOs come only from the abstract accessors.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun videoItemDao(): VideoItemDAO
}
