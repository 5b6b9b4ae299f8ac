/*
 * Room data access for the video_items table: a live list of every row, plus insert, update,
 * delete and single-row lookup by id or file path. Room generates the implementation from these
 * annotations.
 */
package studio.mp3.srstudio.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import studio.mp3.srstudio.data.entities.VideoItemEntity

@Dao
interface VideoItemDAO {

    /**
     * Room runs this query again and posts a fresh list to observers whenever video_items changes.
     */
    @Query("SELECT * FROM video_items")
    fun getAllLive(): LiveData<List<VideoItemEntity>>

    @Insert
    fun insert(item: VideoItemEntity)

    @Update
    fun update(item: VideoItemEntity)

    @Delete
    fun delete(item: VideoItemEntity)

    /**
     * Returns null when no row has that id; as a plain return value rather than LiveData, it runs
     * synchronously on the calling thread.
     */
    @Query("SELECT * FROM video_items WHERE id = :id")
    fun findById(id: Long): VideoItemEntity?

    @Query("SELECT * FROM video_items WHERE file_path = :filePath")
    fun findByFilePath(filePath: String): VideoItemEntity?
}
