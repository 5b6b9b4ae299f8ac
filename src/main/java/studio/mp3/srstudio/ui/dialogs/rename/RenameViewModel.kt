/*
 * Backs a rename dialog: typed text flows into the filename LiveData, and rename checks it,
 * renames the file on disk in an IO coroutine, and updates the matching database record. setItem
 * must run before rename, because with no item nothing is renamed. bindView supplies the view that
 * gets error toasts and close calls. A name is rejected if it is blank or contains any character
 * from SPECIAL_CHARS.
 */
package studio.mp3.srstudio.ui.dialogs.rename

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import studio.mp3.srstudio.R
import studio.mp3.srstudio.data.VideoItemDAO
import studio.mp3.srstudio.data.dto.VideoItem
import studio.mp3.srstudio.settings.Settings
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics

class RenameViewModel(
    val settings: Settings,
    private val amplitudeUtils: AmplitudeUtils,
    private val analytics: Mp3StudioFirebaseAnalytics,
    private val videoItemDAO: VideoItemDAO
) : ViewModel() {

    private var _item: VideoItem? = null

    /**
     * Held weakly so the ViewModel does not keep a dismissed dialog alive; once it is cleared,
     * every view call here does nothing.
     */
    private var _view: WeakReference<RenameView>? = null

    private val _filename: MutableLiveData<String> = MutableLiveData()
    val filename: LiveData<String> get() = _filename

    fun afterFilenameChanged(value: CharSequence) {
        // postValue works from any thread, but the new text shows up in value only after the main
        // thread handles it, and rename reads that value.
        _filename.postValue(value.toString())
    }

    fun close() {
        _view?.get()?.close()
    }

    companion object {
        const val SPECIAL_CHARS = "\\/?*:<>|\""
    }

    fun rename() {
        // If no text has been set yet, value is null and rename does nothing at all.
        _filename.value?.let { filename ->
            when {
                filename.isBlank() -> {
                    _view?.get()?.showErrorToast(R.string.text_name_is_empty)
                }
                filename.any {
                    SPECIAL_CHARS.contains(it, true)
                } -> {
                    _view?.get()?.showErrorToast(R.string.text_name_contains_special_chars)
                }
                else -> {

                    // Line breaks are removed only after validation, so they never trigger the
                    // error toasts.
                    val clearName = filename.replace("\n", "")

                    _item?.let { item ->
                        GlobalScope.launch(Dispatchers.IO) {
                            try {
                                val extension = ".${getExtension(item.filePath)}"

                                val newFilename = when {
                                    // Example: for the path /sd/v/old.mp4, the name clip becomes
                                    // clip.mp4 and the name Clip.MP4 stays as it is, because the
                                    // check ignores case.
                                    clearName.endsWith(extension, true) -> clearName
                                    else -> "$clearName$extension"
                                }

                                // The renamed file stays in the same directory, e.g.
                                // /sd/v/clip.mp4.
                                val newFilePath = "${getPath(item.filePath)}/$newFilename"
                                val sourceFile = File(item.filePath)
                                val targetFile = File(newFilePath)

                                when {
                                    sourceFile.renameTo(targetFile) -> {
                                        analytics.logEvent("videoRenameSuccess")
                                        amplitudeUtils.logEvent("videoRenameSuccess", mapOf(
                                            "fileName" to clearName
                                        ))
                                        // The database is updated only when renameTo succeeds and
                                        // a record with this id exists; imagePath is set to the
                                        // new file path as well.
                                        videoItemDAO.findById(item.id)
                                            ?.also { rec ->
                                                rec.title = newFilename
                                                rec.filePath = newFilePath
                                                rec.imagePath = newFilePath
                                                videoItemDAO.update(rec)
                                            }
                                    }
                                    else -> {
                                        // The toast has to be shown on the main thread, so the
                                        // call switches there from the IO coroutine.
                                        withContext(Dispatchers.Main) { _view?.get()?.showErrorToast(R.string.text_unable_to_rename_file) }
                                    }
                                }

                            } catch (t: Throwable) {
                                Log.e("RecordingService", "updating video", t)
                            }

                            _view?.get()?.close()
                        }
                    }

                }
            }
        }
    }

    // Directory part of the path (everything before the last '/')
    private fun getPath(filename: String): String {
        return when {
            !filename.contains('/') -> filename
            else -> {
                val index = filename.indexOfLast { it == '/' }
                filename.substring(0, index)
            }
        }
    }

    private fun getExtension(filename: String?): String? {
        return when {
            // Takes the text after the last dot, e.g. mp4 for /sd/v/old.mp4; a name with no dot is
            // returned unchanged.
            filename?.contains('.') == true -> filename.split('.').last()
            else -> filename
        }
    }

    fun bindView(view: RenameView) {
        _view = WeakReference(view)

        amplitudeUtils.logEvent("ratingShow")
    }

    fun setItem(item: VideoItem) {
        _item = item
        // Fills the text field with the current title, so editing starts from the existing name.
        _filename.postValue(item.title)
    }

}
