/*
 * Drives a floating recording panel by holding LiveData for the panel state, the recording mode,
 * the elapsed-time text and counters, and a free-space estimate, and by turning panel taps into
 * Intents sent to RecordingService. Mode and timer updates arrive from outside through
 * onStateChanged and onTimerChanged, while taps move the panel between MAXIMIZED, MINIMIZED, HIDED
 * and CLOSED. Every state write uses postValue, so a read of state.value right after a write may
 * still see the old value. Minimizing starts a two-second timer that hides the panel unless a
 * maximize comes first. Showing the panel starts a storage watcher that onRemoved ends.
 */
package studio.mp3.srstudio.services

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import studio.mp3.srstudio.data.Mode
import studio.mp3.srstudio.data.PanelState
import studio.mp3.srstudio.license_service.LicenseService
import studio.mp3.srstudio.settings.VideoResolution
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics

class RecordingPanelViewModel(
	private val context: Context,
	private val model: RecordingPanelModel,
	private val analytics: Mp3StudioFirebaseAnalytics,
	private val amplitude: AmplitudeUtils,
	licenseService: LicenseService,
) {

	private val _state = MutableLiveData(PanelState.CLOSED)
	val state: LiveData<PanelState> = _state

	private val _mode = MutableLiveData(Mode.STOPPED)
	val mode: LiveData<Mode> = _mode

	private val _time = MutableLiveData("")
	val time: LiveData<String> = _time

	private val _timer = MutableLiveData(0)
	val timer: LiveData<Int> = _timer

	private val _countdownTimer = MutableLiveData(0)
	val countdownTimer: LiveData<Int> = _countdownTimer

	private val _availableTime = MutableLiveData<String>()
	val availableTime: LiveData<String> = _availableTime

	val isLicensed = licenseService.isLicensed

	private var disposable: Disposable? = null
	private var hidePanelTimerDisposable: Disposable? = null

	fun onResolutionChanged(resolution: VideoResolution) {
		_availableTime.postValue(model.availableTime)
	}

	/**
	 * On each pass the emitted size is ignored and model.availableTime is posted instead, then the
	 * chain waits one minute and resubscribes through repeat. A failed read is turned into 0, so
	 * the chain completes instead of erroring, and repeat keeps the loop alive.
	 */
	fun initAvailableSizeWatcher() {
		disposable = model.availableStorageSizeObservable
			.onErrorReturn { 0L }
			.map {
				_availableTime.postValue(model.availableTime)
			}
			.delay(1, TimeUnit.MINUTES)
			.repeat()
			.subscribeOn(Schedulers.computation())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe()
	}

	/**
	 * Only STOPPED starts and only PAUSED resumes; taps during a countdown or a recording are
	 * ignored.
	 */
	fun onRecClicked() {
		when (mode.value) {
			Mode.STOPPED, Mode.PAUSED -> {
				setMinimizeState()
				startRecording()
			}
			else -> { /* nothing */
			}
		}
	}

	private fun startRecording() {
		val orientation = if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
			"portrait"
		} else {
			"landscape"
		}

		amplitude.logEvent(
			"recStartButton", mapOf(
				"place" to "widget",
				"orientation" to orientation,
			)
		)

		analytics.logEvent("recStartButton", Bundle().apply {
			putString("place", "widget")
			putString("orientation", orientation)
		})

		val intent = Intent(context, RecordingService::class.java)
		// From STOPPED the service is asked to check permissions before recording; from PAUSED it
		// resumes directly.
		intent.action = if (mode.value == Mode.STOPPED) {
			"RecordingService:CheckPermissionsAndRecord"
		} else {
			"RecordingService:StartRecord"
		}

		intent.putExtra("RecordingService:Extra:Place", "widget")

		// From Android O on, a service started while the app may be in the background has to be
		// started with startForegroundService.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			context.startForegroundService(intent)
		} else {
			context.startService(intent)
		}
	}

	private fun stopService() {
		val intent = Intent(context, RecordingService::class.java)
		context.stopService(intent)
	}

	/**
	 * Once a countdown or a recording begins, any panel that is not CLOSED collapses to HIDED.
	 */
	fun onStateChanged(mode: Mode) {
		_mode.postValue(mode)

		if ((mode == Mode.COUNTDOWN || mode == Mode.RECORDING)
			&& state.value != PanelState.CLOSED
		) {
			_state.postValue(PanelState.HIDED)
		}
	}

	fun onStopClicked() {
		setMinimizeState()
		stopRecording(false)
	}

	/**
	 * Sends StopRecord only while recording or paused, and returns whether it did so; the
	 * stopService flag is forwarded as an extra.
	 */
	private fun stopRecording(stopService: Boolean): Boolean {
		if (mode.value == Mode.RECORDING || mode.value == Mode.PAUSED) {
			val intent = Intent(context, RecordingService::class.java)
			intent.action = "RecordingService:StopRecord"
			intent.putExtra("RecordingService:Extra:StopService", stopService)
			intent.putExtra("RecordingService:Extra:Place", "widget")

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				context.startForegroundService(intent)
			} else {
				context.startService(intent)
			}
			return true
		}

		return false
	}

	fun onPauseClicked() {
		// Pausing is only meaningful while recording, so taps in other modes do nothing.
		if (mode.value == Mode.RECORDING) {
			setMinimizeState()
			val intent = Intent(context, RecordingService::class.java)
			intent.action = "RecordingService:PauseRecord"
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				context.startForegroundService(intent)
			} else {
				context.startService(intent)
			}
		}
	}

	fun onShowClicked() {
		// Only a closed panel can be shown, so repeated taps do not start extra storage watchers.
		if (state.value == PanelState.CLOSED) {
			_state.postValue(PanelState.MAXIMIZED)
			initAvailableSizeWatcher()
		}
	}

	fun onMainActivityClicked() {
		amplitude.logEvent("recMenu")
		analytics.logEvent("recMenu")
		setMinimizeState()
		model.openMainActivity()
	}

	fun onProClicked() {
		setMinimizeState()
		model.openOfferActivity()
	}

	fun onSettingsClicked() {
		amplitude.logEvent("recSettings")
		analytics.logEvent("recSettings")
		setMinimizeState()
		model.openSettingsView()
	}

	fun onMinimizeButtonClicked() {
		Log.d("RecordingPanelViewModel", "onMinimizeButtonClicked")
		if (state.value != PanelState.CLOSED &&
			state.value != PanelState.MINIMIZED
		) {
			setMinimizeState()
		}
	}

	private fun setMinimizeState() {
		_state.postValue(PanelState.MINIMIZED)
		// skipCheck is true because the MINIMIZED just posted may not yet be readable from
		// state.value.
		initHidePanelTimer(true)
	}

	fun initHidePanelTimer(skipCheck: Boolean) {
		// With skipCheck false, the timer starts only when the panel is already MINIMIZED.
		if (skipCheck || state.value == PanelState.MINIMIZED) {
			// The timer runs off the main thread and posted values land later, so the state is
			// re-read when it fires. It hides the panel only if it is still MINIMIZED, which lets
			// a maximize within the 2 seconds win. An earlier timer is dropped first.
			disposeHidePanelTimer()
			hidePanelTimerDisposable = Observable.timer(2, TimeUnit.SECONDS)
				.subscribe {
					if (_state.value == PanelState.MINIMIZED) {
						_state.postValue(PanelState.HIDED)
					}
					disposeHidePanelTimer()
				}
		}
	}

	fun disposeHidePanelTimer() {
		hidePanelTimerDisposable?.dispose()
		hidePanelTimerDisposable = null
	}

	fun onMaximizeButtonClicked() {
		Log.d("RecordingPanelViewModel", "onMaximizeButtonClicked")
		if (state.value != PanelState.MAXIMIZED) {
			_state.postValue(PanelState.MAXIMIZED)
		}
		// Disposing here cancels a pending hide, so a maximize after a minimize keeps the panel
		// visible.
		disposeHidePanelTimer()
	}

	fun onMoveMaximized() {
		onMinimizeButtonClicked()
	}

	fun onRemoved(viaWidget: Boolean) {
		// Removing an already closed panel is a no-op, which also avoids logging widgetRemove
		// twice.
		if (_state.value === PanelState.CLOSED) {
			return
		}

		if (viaWidget) {
			amplitude.logEvent("widgetRemove")
			analytics.logEvent("widgetRemove")
		}

		_state.postValue(PanelState.CLOSED)
		// Any recording in progress is stopped without stopping the service, and the storage
		// watcher is ended.
		stopRecording(false)
		disposable?.dispose()
		disposable = null
	}

	/**
	 * Recording timer
	 */

	fun secToTime(timer: Int): String {
		// Minutes and seconds are each zero-padded to two digits, and hours are not split out. For
		// example, 125 gives "02:05" and 3725 gives "62:05".
		val sb = StringBuilder()

		val minutes = timer / 60
		val seconds = timer % 60

		if (minutes < 10) {
			sb.append("0")
		}
		sb.append(minutes)
		sb.append(":")
		if (seconds < 10) {
			sb.append("0")
		}
		sb.append(seconds)

		return sb.toString()
	}

	fun onTimerChanged(mode: Mode, timer: Int) {
		// While RECORDING the seconds feed both the text and the counter; in any other mode they
		// are treated as the countdown value.
		if (mode == Mode.RECORDING) {
			_time.postValue(secToTime(timer))
			_timer.postValue(timer)
		} else {
			_countdownTimer.postValue(timer)
		}
	}

	fun onSetSmallState() {
		// Collapses any open panel to HIDED and leaves a CLOSED panel untouched.
		if (_state.value != PanelState.CLOSED) {
			_state.postValue(PanelState.HIDED)
		}
	}
}
