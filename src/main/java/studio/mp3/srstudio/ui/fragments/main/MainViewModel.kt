/*
 * Backs the main recording screen with LiveData. The daily record count and limit come from
 * RecordsCounter, and license state comes from LicenseService. Free storage and remaining
 * recording time are pushed by a repeating Rx subscription that starts when the ViewModel is
 * constructed. The start button logs the same event to Amplitude and Firebase before asking
 * MainModel to start recording. onBind sets limit visibility from the test group and may minimize
 * the panel and show the rate dialog, and onCleared disposes the storage subscription.
 */
package studio.mp3.srstudio.ui.fragments.main

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import studio.mp3.srstudio.license_service.LicenseService
import studio.mp3.srstudio.records_counter.RecordsCounter
import studio.mp3.srstudio.settings.VideoResolution
import studio.mp3.srstudio.ui.dialogs.reateus.RateUsDialog
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics
import studio.mp3.srstudio.utils.growth.Test4Provider
import studio.mp3.srstudio.utils.memory.SizeFormat
import studio.mp3.srstudio.utils.rates.RateUsChecker

class MainViewModel(
    private val recordsCounter: RecordsCounter,
    private val model: MainModel,
    private val sizeFormat: SizeFormat,
    private val licenseService: LicenseService,
    private val amplitude: AmplitudeUtils,
    private val analytics: Mp3StudioFirebaseAnalytics,
    private val rateUsChecker: RateUsChecker,
    private val rateUsDialog: RateUsDialog,
    private val test4Provider: Test4Provider
) : ViewModel() {

    val currentRecordsCount: LiveData<Int>
        get() = recordsCounter.current

    /**
     * Seeded once from recordsCounter.max at construction; nothing here updates it afterwards.
     */
    private val _maxDailyRecords: MutableLiveData<Int> = MutableLiveData(recordsCounter.max)
    val maxDailyRecords: LiveData<Int>
        get() = _maxDailyRecords

    private val _availableSize: MutableLiveData<String> = MutableLiveData()
    val availableSize: LiveData<String> get() = _availableSize

    private val _availableTime: MutableLiveData<String> = MutableLiveData()
    val availableTime: LiveData<String> get() = _availableTime

    /**
     * Starts hidden until onBind sets it from the test group.
     */
    private val _isLimitsVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    fun isLicensed(): LiveData<Boolean> = licenseService.isLicensed

    fun isLimitsVisible(): LiveData<Boolean> = _isLimitsVisible

    fun onStartRecordClicked() {
        amplitude.logEvent(
            "recStartButton",
            mapOf(
                "place" to "menu",
                "orientation" to "portrait"
            )
        )
        analytics.logEvent(
            "recStartButton", bundleOf(
                "place" to "menu",
                "orientation" to "portrait"
            )
        )
        model.startRecord()
    }

    fun onResolutionChanged(resolution: VideoResolution) {
        _availableTime.postValue(model.getAvailableTime())
    }

    // Refreshes the free storage size and the recording time left once a minute
    private val disposable: Disposable = model
        .getAvailableStorageSizeObservable()
        .map {
            // map runs on the computation scheduler, so values are sent with postValue rather than
            // setValue, and the map result itself is discarded.
            _availableSize.postValue(sizeFormat.formatSize(it))
            _availableTime.postValue(model.getAvailableTime())
        }
        .delay(1, TimeUnit.MINUTES)
        .repeat()
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe()

    fun onBind(activityProvider: ActivityProvider) {
        // Limits are shown only for users outside the alternative test group.
        _isLimitsVisible.postValue(!test4Provider.isInAltGroup)
        if (rateUsChecker.isNeedToShowRateDialog()) {
            // The panel is minimized before the dialog is shown on the provided activity.
            model.minimizePanel()
            rateUsDialog.show(activityProvider.provideActivity())
        }
    }

    override fun onCleared() {
        // Disposing stops the repeating refresh so it no longer posts values after the ViewModel
        // is gone.
        disposable.dispose()
        super.onCleared()
    }
}
