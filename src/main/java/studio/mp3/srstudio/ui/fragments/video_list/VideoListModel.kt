/*
 * Provides the list screen's data and file actions. getItems turns the DAO's live entity list into
 * DTOs, adding each file's modification date and size. removeVideo deletes the database row and
 * then the file inside a Completable. Share, open and save-to-gallery pass the item's file path
 * and the held Context to ShareUtils.
 */
package studio.mp3.srstudio.ui.fragments.video_list

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import io.reactivex.Completable

import java.io.File
import java.util.Date

import studio.mp3.srstudio.data.VideoItemDAO
import studio.mp3.srstudio.data.dto.VideoItem
import studio.mp3.srstudio.data.entities.VideoItemEntity
import studio.mp3.srstudio.data.entities.toDto
import studio.mp3.srstudio.utils.ShareUtils

class VideoListModel(private val videoItemDAO: VideoItemDAO, private val context: Context, private val shareUtils: ShareUtils) {

    fun getItems(): LiveData<List<VideoItem>> {
        // The mapping runs again for every DAO emission, on the main thread, so each emission
        // reads file metadata there.
        return Transformations.map(videoItemDAO.getAllLive()) { toDtoList(it) }

    }

    fun removeVideo(item: VideoItem): Completable {
        // Nothing runs until subscription; any exception, including a missing row hitting the !!
        // below, is reported through onError.
        return Completable.create { emitter ->
            try {
                val entity = videoItemDAO.findById(item.id)!!
                videoItemDAO.delete(entity)
                val file = File(item.filePath)
                // A file that is already gone does not count as an error.
                if (file.exists()) file.delete()
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    private fun toDtoList(entities: List<VideoItemEntity>): List<VideoItem> {
        val list = mutableListOf<VideoItem>()
        for (videoItemEntity in entities) {
            val file = File(videoItemEntity.filePath)
            // For a missing file, lastModified and length both return 0, so that item gets the
            // epoch date and size 0.
            list.add(videoItemEntity.toDto(Date(file.lastModified()), file.length()))
        }
        return list

    }

    fun shareVideo(item: VideoItem) {
        shareUtils.shareVideoFile(context, item.filePath)
    }

    fun openVideo(item: VideoItem) {
        shareUtils.openVideo(context, item.filePath)
    }

    fun saveToGalleryVideo(item: VideoItem) {
        shareUtils.saveToGallery(context, item.filePath, item.title)
    }

}
