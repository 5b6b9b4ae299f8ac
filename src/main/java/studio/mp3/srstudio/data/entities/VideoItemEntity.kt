/*
 * Row of the video_items table. Room assigns id on insert when it is left at 0.
 */
package studio.mp3.srstudio.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "video_items")
data class VideoItemEntity(
    @ColumnInfo(name = "title")
    var title: String,

    @ColumnInfo(name = "file_path")
    var filePath: String,

    @ColumnInfo(name = "image_path")
    var imagePath: String,

    @ColumnInfo(name = "format")
    var format: String,

    @ColumnInfo(name = "duration")
    var duration: Long,

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
)
