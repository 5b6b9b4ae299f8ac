/*
 * Holds whether the notification tutorial is shown, seeded from a persisted settings flag;
 * onOkClicked persists the flag, hides the tutorial and logs one event to each analytics service.
 */
package studio.mp3.srstudio.ui.activities.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import studio.mp3.srstudio.settings.Settings
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics

class MainActivityViewModel(
    private val settings: Settings,
    private val analytics: Mp3StudioFirebaseAnalytics,
    private val amplitude: AmplitudeUtils
) : ViewModel() {

    /**
     * The value inverts the flag, so isTutorialShowed false gives true, meaning visible.
     */
    private val _isTutorialVisible: MutableLiveData<Boolean> =
        MutableLiveData(!settings.isTutorialShowed)

    val isTutorialVisible: LiveData<Boolean>
        get() = _isTutorialVisible

    fun onOkClicked() {
        settings.setTutorialShowed()
        // postValue applies the value later on the main thread, so an immediate read still returns
        // true.
        _isTutorialVisible.postValue(false)
        amplitude.logEvent("notificationTutorialOk")
        analytics.logEvent("notificationTutorialOk")
    }

    fun onMissClicked() {
    }

}
