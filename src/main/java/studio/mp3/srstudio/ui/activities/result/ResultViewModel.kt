/*
 * Holds the state of the result screen and turns button presses into ResultModel calls, analytics
 * events and a close signal. The activity sets the file name and the length, then calls bindView.
 * bindView keeps a weak reference to the view and, for unlicensed users, marks adsPreparing and
 * asks Test4Interstitial to decide on an interstitial, and each listener callback clears that
 * flag. Delete, save and share post needClose so the activity finishes, while open leaves the
 * screen showing. The actions read the current value of fileName and do nothing while it is null.
 */
package studio.mp3.srstudio.ui.activities.result

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import studio.mp3.srstudio.extensions.showToast
import studio.mp3.srstudio.license_service.LicenseService
import studio.mp3.srstudio.utils.advertise.InterstitialListener
import studio.mp3.srstudio.utils.advertise.Test4Interstitial
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics

class ResultViewModel(
    private val model: ResultModel,
    private val analytics: Mp3StudioFirebaseAnalytics,
    private val amplitude: AmplitudeUtils,
    licenseService: LicenseService,
    private val test4Interstitial: Test4Interstitial
) : ViewModel(), InterstitialListener {

    /**
     * Weak, so that the view model, which outlives configuration changes, does not keep a
     * destroyed activity alive.
     */
    private var _view: WeakReference<ResultView>? = null
    private val _fileName = MutableLiveData<String>()
    val fileName: LiveData<String>
        get() = _fileName

    private var _videoLength: Long? = 0

    private var _disposable: Disposable? = null

    private var _adsPreparing = MutableLiveData(false)
    val adsPreparing: LiveData<Boolean>
        get() = _adsPreparing

    val isLicensed: LiveData<Boolean> = licenseService.isLicensed

    private val _needClose = MutableLiveData(false)
    val needClose: LiveData<Boolean>
        get() = _needClose

    fun setFileName(name: String) {
        _fileName.postValue(name)
    }

    fun setVideoLength(length: Long) {
        _videoLength = length
    }

    fun deleteItemPressed() {
        amplitude.logEvent("videoDelete", mapOf("place" to "recording"))
        analytics.logEvent("videoDelete", Bundle().apply {
            putString("place", "recording")
        })
        // Removal runs on the IO scheduler with its errors swallowed by onErrorComplete, and the
        // close is posted without waiting for the removal to finish.
        _fileName.value?.let {
            model.removeVideo(it)
                .subscribeOn(Schedulers.io())
                .onErrorComplete()
                .subscribe()
            _needClose.postValue(true)
        }
    }

    fun saveItemToGalleryPressed() {
        // From Android 10 (Q) the save goes ahead without asking. Older versions first request
        // WRITE_EXTERNAL_STORAGE, and nothing happens if the view has already been released.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveItemToGalleryPressedInternal()
        } else {
            _view?.get()?.provideActivity()?.let { activity ->
                _disposable = RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe {
                        if (!it) {
                            activity.showToast("Permission is not granted!")
                            saveItemToGallerySendAnalytics("videoSaveToGalleryPermissionDenied")
                        } else {
                            saveItemToGalleryPressedInternal()
                        }
                    }
            }
        }
    }

    private fun saveItemToGallerySendAnalytics(eventName: String) {
        analytics.logEvent(eventName)
        amplitude.logEvent(eventName, mapOf("place" to "recording"))
    }

    /**
     * The save is logged even when no file name is set yet.
     */
    private fun saveItemToGalleryPressedInternal() {
        saveItemToGallerySendAnalytics("videoSaveToGallery")
        _fileName.value?.let {
            model.saveToGalleryVideo(it)
            _needClose.postValue(true)
        }
    }

    fun shareItemPressed() {
        amplitude.logEvent("videoShare", mapOf("place" to "recording"))
        analytics.logEvent("videoShare", Bundle().apply {
            putString("place", "recording")
        })
        _fileName.value?.let {
            model.shareVideo(it)
            _needClose.postValue(true)
        }
    }

    /**
     * Unlike the other actions, opening the video does not close the screen.
     */
    fun itemPressed() {
        _fileName.value?.let {
            model.openVideo(it)
        }
    }

    fun setPanelState(actionName: String) {
        model.setPanelState(actionName)
    }

    fun bindView(view: ResultView) {
        _view = WeakReference(view)

        // A null licence state does not count as unlicensed, so no interstitial is tried until the
        // service reports false.
        if (isLicensed.value == false) {
            _adsPreparing.postValue(true)
            test4Interstitial.showInterstitialIfNeed(
                view.provideActivity(),
                _videoLength ?: 0,
                this
            )
        }
    }

    /**
     * All four interstitial outcomes end ad preparation the same way.
     */
    override fun onInterstitialLoadFailed() {
        _adsPreparing.postValue(false)
    }

    override fun onInterstitialShowFailed() {
        _adsPreparing.postValue(false)
    }

    override fun onInterstitialClosed() {
        _adsPreparing.postValue(false)
    }

    override fun onInterstitialNotNeeded() {
        _adsPreparing.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        _disposable?.dispose()
        _disposable = null
    }
}
