/*
 * Backs the video list screen: it exposes the model's video LiveData and the license flag, and
 * turns each item action into model calls plus matching events for both Firebase and Amplitude
 * analytics. Actions that need an Activity reach it through the view handed to onBind; these are
 * rename and the storage permission request before Android 10. Until onBind has run, or after that
 * view is collected, those actions do nothing. The one stored subscription, for the storage
 * permission request, is disposed in onCleared.
 */
package studio.mp3.srstudio.ui.fragments.video_list

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import studio.mp3.srstudio.data.dto.VideoItem
import studio.mp3.srstudio.extensions.showToast
import studio.mp3.srstudio.license_service.LicenseService
import studio.mp3.srstudio.ui.dialogs.rename.RenameDialog
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics

class VideoListViewModel(private val model: VideoListModel,
                         private val analytics: Mp3StudioFirebaseAnalytics,
                         private val amplitude: AmplitudeUtils,
                         private val licenseService: LicenseService,
                         private val renameDialog: RenameDialog)
    : ViewModel() {

    companion object {
        const val TAG = "VideoListVM"
    }

    val videos: LiveData<List<VideoItem>> = model.getItems()
    /**
     * Queried once when the ViewModel is built, as videos is.
     */
    val isLicensed = licenseService.isLicensed
    /**
     * Held weakly so the ViewModel, which outlives configuration changes, does not keep a
     * destroyed view alive.
     */
    private var view: WeakReference<VideoListView>? = null
    /**
     * Holds only the latest permission request subscription; each save to the gallery before
     * Android 10 replaces it.
     */
    private var disposable: Disposable? = null

    /**
     * A list whose value is not loaded yet (null) counts as empty.
     */
    fun listIsEmpty() = videos.value?.isEmpty() ?: true

    fun removeItemPressed(item: VideoItem) {
        analytics.logEvent("videoDelete")
        amplitude.logEvent("videoDelete")
        // Removal runs on the io scheduler; completion needs no action, and errors are only logged
        // under TAG.
        model.removeVideo(item)
            .subscribeOn(Schedulers.io())
            .subscribe(Action {

            }, Consumer<Throwable> { e -> Log.e(TAG, "removeItemPressed", e) })
    }

    fun renameItemPressed(item: VideoItem) {
        val bundle = Bundle().apply { putString("place", "menu") }
        analytics.logEvent("videoRenameStart", bundle)
        amplitude.logEvent("videoRenameStart", mapOf("place" to "menu"))
        view?.get()?.apply {
            renameDialog.show(item, provideActivity())
        }
    }

    fun shareItemPressed(item: VideoItem) {
        val bundle = Bundle().apply { putString("place", "menu") }
        analytics.logEvent("videoShare", bundle)
        amplitude.logEvent("videoShare", mapOf("place" to "menu"))
        model.shareVideo(item)
    }

    fun saveItemToGalleryPressed(item: VideoItem) {
        fun sendAnalytics(eventName: String) {
            analytics.logEvent(eventName)
            amplitude.logEvent(eventName, mapOf("place" to "menu"))
        }

        fun saveToGalleryPressedInternal() {
            sendAnalytics("videoSaveToGallery")
            model.saveToGalleryVideo(item)
        }

        // From Android 10 the model's save needs no storage permission, so it runs at once; older
        // versions first ask for WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveToGalleryPressedInternal()
        } else {
            view?.get()?.apply {
                val activity = provideActivity()
                // The save runs only if the user grants the permission; a denial shows a toast and
                // logs its own event instead.
                disposable = RxPermissions(activity)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { isGranted ->
                        if (!isGranted) {
                            activity.showToast("Permission is not granted!")
                            sendAnalytics("videoSaveToGalleryPermissionDenied")
                        } else {
                            saveToGalleryPressedInternal()
                        }
                    }
            }
        }
    }

    fun menuItemPressed(item: VideoItem) {
        analytics.logEvent("mainMenu")
        amplitude.logEvent("mainMenu")
    }

    fun itemPressed(item: VideoItem) {
        model.openVideo(item)
    }

    fun onBind(videoListView: VideoListView) {
        view = WeakReference(videoListView)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops a permission request that is still waiting for the user from calling
        // back into a cleared ViewModel.
        disposable?.dispose()
        disposable = null
    }
}
