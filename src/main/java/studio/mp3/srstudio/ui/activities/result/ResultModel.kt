/*
 * Carries out the file actions of the result screen for ResultViewModel. It deletes a recording
 * from both the VideoItemDAO records and the disk, and passes saves, opens and shares to
 * ShareUtils and panel changes to ServiceUtils. Only deletion is deferred, returned as a
 * Completable for the caller to schedule.
 */
package studio.mp3.srstudio.ui.activities.result

import android.content.Context
import io.reactivex.Completable
import java.io.File
import studio.mp3.srstudio.data.VideoItemDAO
import studio.mp3.srstudio.utils.ServiceUtils
import studio.mp3.srstudio.utils.ShareUtils

class ResultModel(
    private val videoItemDAO: VideoItemDAO,
    private val context: Context,
    private val shareUtils: ShareUtils,
    private val serviceUtils: ServiceUtils
) {

    /**
     * Runs only when subscribed. A missing record makes the !! throw, and that exception, like any
     * other, goes to onError instead of escaping. The record is removed before the file.
     */
    fun removeVideo(filePath: String): Completable {
        return Completable.create {
            try {
                val videoItem = videoItemDAO.findByFilePath(filePath)!!
                videoItemDAO.delete(videoItem)
                val file = File(videoItem.filePath)
                if (file.exists()) {
                    file.delete()
                }
                it.onComplete()
            } catch (exception: Exception) {
                it.onError(exception)
            }
        }
    }

    fun saveToGalleryVideo(filePath: String) {
        val file = File(filePath)
        shareUtils.saveToGallery(context, filePath, file.name)
    }

    fun openVideo(filePath: String) {
        shareUtils.openVideo(context, filePath)
    }

    fun shareVideo(filePath: String) {
        shareUtils.shareVideoFile(context, filePath)
    }

    fun setPanelState(actionName: String) {
        serviceUtils.startService(context, actionName)
    }
}
