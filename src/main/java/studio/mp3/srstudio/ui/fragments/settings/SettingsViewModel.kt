/*
 * Exposes the recording settings to data binding through Observer, a BaseObservable that the
 * ViewModel creates once and the fragment hands to its layout. Each bindable property reads
 * straight from Settings. On set, it writes only when the value differs and then notifies its BR
 * id so bound views refresh. Removing the watermark and choosing 720 or 1080 resolution depend on
 * the license: without it, the stored value is kept, the view is told to refresh back to it, and
 * the offers screen opens. needClose is a LiveData flag raised when the screen should close.
 */
package studio.mp3.srstudio.ui.fragments.settings

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import org.greenrobot.eventbus.EventBus

import studio.mp3.srstudio.BR
import studio.mp3.srstudio.data.messages.ResolutionChangedMessage
import studio.mp3.srstudio.license_service.LicenseService
import studio.mp3.srstudio.settings.Settings
import studio.mp3.srstudio.settings.VideoBitrate
import studio.mp3.srstudio.settings.VideoFrameRate
import studio.mp3.srstudio.settings.VideoOrientation
import studio.mp3.srstudio.settings.VideoResolution
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics

class SettingsViewModel(
    settings: Settings,
    model: SettingsModel,
    analytics: Mp3StudioFirebaseAnalytics,
    amplitude: AmplitudeUtils,
    licenseService: LicenseService
) : ViewModel() {

    val observer = Observer(settings, model, analytics, amplitude, licenseService)

    class Observer(
        private val settings: Settings,
        private val model: SettingsModel,
        private val analytics: Mp3StudioFirebaseAnalytics,
        private val amplitude: AmplitudeUtils,
        private val licenseService: LicenseService
    ) : BaseObservable() {

        private val _needClose: MutableLiveData<Boolean> = MutableLiveData(false)
        val needClose: LiveData<Boolean> get() = _needClose

        @get:Bindable
        var frameRate: VideoFrameRate
            get() = settings.frameRate
            set(value) {
                // Skipping equal values avoids redundant writes to Settings and redundant change
                // notifications.
                if (settings.frameRate != value) {
                    settings.frameRate = value
                    notifyPropertyChanged(BR.frameRate)
                }
            }

        @get:Bindable
        var bitrate: VideoBitrate
            get() = settings.bitrate
            set(bitrateValue) {
                if (settings.bitrate != bitrateValue) {
                    settings.bitrate = bitrateValue
                    notifyPropertyChanged(BR.bitrate)
                }
            }

        @get:Bindable
        @get:JvmName("getIsAudioMicRecordingEnabled")
        var isAudioMicRecordingEnabled: Boolean
            get() = settings.isAudioMicRecordEnabled
            set(value) {
                if (settings.isAudioMicRecordEnabled != value) {
                    settings.isAudioMicRecordEnabled = value
                    // The Amplitude user property is set as the string true or false, and only on
                    // a real change.
                    amplitude.setUserProperty("onMicro", value.toString())
                    notifyPropertyChanged(BR.isAudioMicRecordingEnabled)
                }
            }

        @get:Bindable
        @get:JvmName("getIsAudioRecordingEnabled")
        var isAudioRecordingEnabled: Boolean
            get() = settings.isRecordAudioEnabled
            set(value) {
                if (settings.isRecordAudioEnabled != value) {
                    settings.setAudioRecordEnabled(value)
                    amplitude.setUserProperty("onSound", value.toString())
                    notifyPropertyChanged(BR.isAudioRecordingEnabled)
                }
            }

        @get:Bindable
        var orientation: VideoOrientation
            get() = settings.orientation
            set(value) {
                if (settings.orientation != value) {
                    settings.orientation = value
                    notifyPropertyChanged(BR.orientation)
                }
            }

        @get:Bindable
        var outputPath: String
            get() = settings.outputPath
            set(value) {
                if (settings.outputPath != value) {
                    settings.outputPath = value
                    notifyPropertyChanged(BR.outputPath)
                }
            }

        @get:Bindable
        @get:JvmName("getIsWaterMarkEnabled")
        var isWaterMarkEnabled: Boolean
            get() = settings.isWaterMarkEnabled
            set(value) {
                if (settings.isWaterMarkEnabled != value) {
                    // Turning the watermark on is never gated.
                    if (value) {
                        settings.isWaterMarkEnabled = value
                        notifyPropertyChanged(BR.isWaterMarkEnabled)
                    } else {
                        // A null license value counts as unlicensed. In that case Settings keeps
                        // true, the offers screen opens with place watermark, and the notification
                        // below makes the switch redraw as on.
                        if (licenseService.isLicensed.value != true) {
                            model.openOffersActivity("watermark")
                        } else {
                            settings.isWaterMarkEnabled = value
                        }
                        notifyPropertyChanged(BR.isWaterMarkEnabled)
                    }
                }
            }

        @get:Bindable
        var resolution: VideoResolution
            get() = settings.resolution
            set(value) {
                if (settings.resolution != value) {
                    // An unlicensed pick of 720 or 1080 leaves Settings unchanged; notifying first
                    // makes the bound control redraw the stored resolution before the offers
                    // screen opens.
                    if (isResolutionForPremium(value) && licenseService.isLicensed.value != true) {
                        notifyPropertyChanged(BR.resolution)
                        model.openOffersActivity("resolution")
                    } else {
                        settings.resolution = value
                        notifyPropertyChanged(BR.resolution)
                    }
                    EventBus.getDefault().post(ResolutionChangedMessage(value))
                }
            }

        fun onCloseClicked() {
            // postValue can be called from any thread, and observers receive true on the main
            // thread.
            _needClose.postValue(true)
        }

        fun onOpenAllSettings() {
            // Opens the full settings tab in MainActivity and then asks this screen to close.
            model.openMainActivityWithSettingsTab()
            _needClose.postValue(true)
        }

        fun onBackPressed() {
            // Back sends the show-panel action to the recording service.
            model.openPanel()
        }

        private fun isResolutionForPremium(value: VideoResolution) =
            value == VideoResolution.RES_1080 || value == VideoResolution.RES_720

        fun setPanelState(actionName: String) {
            model.setPanelState(actionName)
        }

        fun onInstallPromoClicked() {
            // The same event name goes to Amplitude and Firebase before the store page opens.
            amplitude.logEvent("downloadVM")
            analytics.logEvent("downloadVM")
            model.installPromo()
        }
    }
}
