/*
 * Shows the settings screen as its own activity, bound to the observer of a Koin-provided
 * SettingsViewModel. It finishes when that observer's needClose turns true, or when a sticky
 * ActivityOpenRequestMessage names any activity other than SETTINGS_ACTIVITY_NAME. EventBus
 * registration runs from onStart to onStop, so messages only arrive while the activity is started.
 */
package studio.mp3.srstudio.ui.activities.settings_dialog

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import studio.mp3.srstudio.R
import studio.mp3.srstudio.data.messages.ActivityOpenRequestMessage
import studio.mp3.srstudio.databinding.ActivitySettingsDialogBinding
import studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel

class SettingsDialogActivity : AppCompatActivity() {

    private val settingsViewModel: SettingsViewModel by viewModel()
    private lateinit var binding: ActivitySettingsDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_dialog)
        binding.lifecycleOwner = this
        binding.observer = settingsViewModel.observer

        settingsViewModel.observer.needClose.observe(this, Observer<Boolean> { needClose ->
            if (needClose) {
                finish()
            }
        })
        settingsViewModel.observer.setPanelState("RecordingService:SmallPanel")
        // Only on API 26 exactly is the orientation left unspecified; every other level locks it
        // to portrait.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * Because the subscription is sticky, registering in onStart delivers the latest message at
     * once. A request for another activity posted while this one was stopped still closes it on
     * return.
     */
    @Subscribe(sticky = true)
    fun onMessageEvent(message: ActivityOpenRequestMessage) {
        if (message.name != SETTINGS_ACTIVITY_NAME) {
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        const val SETTINGS_ACTIVITY_NAME: String = "SETTINGS_ACTIVITY"
    }

}
