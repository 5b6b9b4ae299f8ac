/*
 * Runs screen recording as a foreground service. It obtains a media projection from the user's
 * consent, optionally counts down, records the display through MediaRecorder into an MP4 file, and
 * supports pause, resume and stop. Requests come in two ways: as startService intents, which
 * onStartCommand handles, and as broadcasts from the custom notification buttons. Both paths lead
 * into checkPermissions, startRecord, pauseRecord and stopRecord. The shared mode field is the
 * state machine that guards these steps, and changes are published through onModeUpdated. Two
 * Handler-driven tickers run the countdown and the seconds counter. A finished take is saved to
 * the video database and opened in ResultActivity.
 */
package studio.mp3.srstudio.services

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.View
import android.view.WindowManager
import android.widget.RemoteViews
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import io.reactivex.disposables.Disposable

import java.io.File
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject

import studio.mp3.srstudio.R
import studio.mp3.srstudio.data.Mode
import studio.mp3.srstudio.data.VideoItemDAO
import studio.mp3.srstudio.data.entities.VideoItemEntity
import studio.mp3.srstudio.data.messages.ActivityOpenRequestMessage
import studio.mp3.srstudio.data.messages.StateChangedMessage
import studio.mp3.srstudio.data.messages.TimerChangedMessage
import studio.mp3.srstudio.extensions.canDrawOverlays
import studio.mp3.srstudio.license_service.LicenseService
import studio.mp3.srstudio.records_counter.RecordsCounter
import studio.mp3.srstudio.settings.Settings
import studio.mp3.srstudio.settings.VideoBitrate
import studio.mp3.srstudio.settings.VideoOrientation
import studio.mp3.srstudio.settings.VideoResolution
import studio.mp3.srstudio.settings.height
import studio.mp3.srstudio.settings.rate
import studio.mp3.srstudio.settings.size
import studio.mp3.srstudio.settings.width
import studio.mp3.srstudio.ui.RecordPermissionActivity
import studio.mp3.srstudio.ui.activities.main.MainActivity
import studio.mp3.srstudio.ui.activities.offers.OffersActivityProvider
import studio.mp3.srstudio.ui.activities.result.ResultActivity
import studio.mp3.srstudio.ui.fragments.main.MainFragment
import studio.mp3.srstudio.utils.AudioSource
import studio.mp3.srstudio.utils.VideoBitrateUtils
import studio.mp3.srstudio.utils.VideoProportionsCalculator
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics
import studio.mp3.srstudio.utils.rates.RateUsChecker

/**
 * Not bindable; it lives from onCreate, which puts it in the foreground at once, until stopSelf is
 * called from stopRecord or from the close button.
 */
class RecordingService : Service() {

    /**
     * Audio source handed to MediaRecorder when microphone recording is on. It starts as DEFAULT,
     * and onCreate replaces it with the first source reported as supported.
     */
    private var supportedAudioSource = MediaRecorder.AudioSource.DEFAULT
    private lateinit var mediaProjectionManager: MediaProjectionManager
    private var disposable: Disposable? = null
    /**
     * Projection created from the consent data in ACTION_START_COUNTDOWN and stopped in
     * releaseRecorder.
     */
    private var mediaProjection: MediaProjection? = null
    /**
     * Null between takes. startRecord builds and configures a new recorder whenever this is null,
     * and releaseRecorder clears it.
     */
    private var mediaRecorder: MediaRecorder? = null
    private lateinit var mBuilder: NotificationCompat.Builder
    private lateinit var mBroadcastReceiver: BroadcastReceiver
    private var mSystemBroadcastReceiver: BroadcastReceiver? = null
    private var mVirtualDisplay: VirtualDisplay? = null
    /**
     * Wall-clock time in milliseconds of the last completed stop; it is set in stopRecord.
     */
    private var stoppedAt: Long = 0
    /**
     * Seconds left in the countdown. showCountdown sets it to 4, and each countdown tick
     * decrements it before posting, so the posted values are 3, 2, 1 and 0.
     */
    private var countdownTimer: Int = 3
    /**
     * One Timer shared by the countdown and the recording counter; starting either one cancels the
     * current Timer and task first, so at most one ticks.
     */
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * Sampled in startRecord from the real display metrics: portrait when height exceeds width, so
     * a square display counts as landscape.
     */
    private var isPortraitOrientation: Boolean = true
    /**
     * Real display size in pixels. The 480 resolution values are only initial, and every
     * startRecord call overwrites them.
     */
    private var displayWidth: Int = VideoResolution.RES_480.width()
    private var displayHeight: Int = VideoResolution.RES_480.height()
    /**
     * Output file of the current or last take. It is set in startRecord before prepare. stopRecord
     * reads it only after its mode guard, which passes only once a start has reached RECORDING or
     * PAUSED.
     */
    private lateinit var filePathAndName: String
    private lateinit var notificationLayout: RemoteViews
    private lateinit var notificationManager: NotificationManager
    /**
     * Origin label of the last request, sent with the start and stop analytics events. It persists
     * between requests until a receiver branch or an intent extra overwrites it.
     */
    private var place: String? = null

    /**
     * Dependencies are resolved lazily through Koin on first use.
     */
    private val analytics by inject<Mp3StudioFirebaseAnalytics>()
    private val amplitude by inject<AmplitudeUtils>()
    private val recordsCounter by inject<RecordsCounter>()
    private val licenseService by inject<LicenseService>()
    private val videoItemDAO by inject<VideoItemDAO>()
    private val settings by inject<Settings>()
    private val floatingView by inject<RecordingPanelView>()
    private val rateUsChecker by inject<RateUsChecker>()
    private val offersActivityProvider by inject<OffersActivityProvider>()
    private val videoBitrateUtils by inject<VideoBitrateUtils>()

    /**
     * Recording state: STOPPED, COUNTDOWN, RECORDING, PAUSED or FINALISING. Each action checks it
     * first and returns when called in a state it does not handle.
     */
    private var mode: Mode = Mode.STOPPED

    /**
     * Counts recorded seconds on the thread that created the service, fed from the Timer thread by
     * sendEmptyMessage(1). Ticks that arrive while not RECORDING are dropped, so paused time is
     * not counted. For example, ten ticks with four of them during a pause leave timerCounter at
     * 6.
     */
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1 && mode == Mode.RECORDING) {
                timerCounter++
                EventBus.getDefault().post(TimerChangedMessage(mode, timerCounter))
            }
        }
    }

    /**
     * Countdown ticks. The tick that takes countdownTimer to 0 clears the tickers and starts
     * recording. With the starting value 4 and a zero-delay, one-second Timer, that happens about
     * three seconds after the countdown begins.
     */
    @SuppressLint("HandlerLeak")
    private val countDownHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                countdownTimer--
                EventBus.getDefault().post(TimerChangedMessage(Mode.COUNTDOWN, countdownTimer))
                if (countdownTimer == 0) {
                    stopTimer()
                    startRecord()
                }
            }
        }
    }

    /**
     * Seconds recorded in the current take. stopTimer resets it to 0, and stopRecord and the
     * conflict check in startRecord read it.
     */
    private var timerCounter: Int = 0

    override fun onCreate() {
        super.onCreate()

        // Must come first: it assigns notificationManager, which updateNotification needs, and
        // registers the channel that the builder names.
        createNotificationChannel()

        // The layout must exist before the builder, because initNotificationBuilder sets it as
        // content and updateNotificationBuilder toggles its views.
        initNotificationLayout()
        initNotificationBuilder()
        // The notification posted here carries SERVICE_ID, the same id updateNotification uses, so
        // later updates replace it rather than adding a second one.
        startForeground(SERVICE_ID, mBuilder.build())

        floatingView.initWindow()

        initReceivers()

        mediaProjectionManager =
            applicationContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

        // Tries DEFAULT, then MIC, then VOICE_COMMUNICATION, then any supported source. If none is
        // reported, the initial DEFAULT value stays.
        supportedAudioSource = when {
            AudioSource.DEFAULT.isSupported(applicationContext) -> MediaRecorder.AudioSource.DEFAULT
            AudioSource.MIC.isSupported(applicationContext) -> MediaRecorder.AudioSource.MIC
            AudioSource.VOICE_COMMUNICATION.isSupported(applicationContext) -> MediaRecorder.AudioSource.VOICE_COMMUNICATION
            else -> AudioSource.getAllSupportedValues(applicationContext).firstOrNull()
                ?.audioSourceValue
                ?: supportedAudioSource
        }
    }

    /**
     * Wires each notification button to a broadcast that mBroadcastReceiver handles. All of them
     * use request code 0, but the PendingIntents stay distinct because their actions differ. The
     * record, pause and stop buttons use FLAG_CANCEL_CURRENT, so each call replaces any earlier
     * PendingIntent for that action.
     */
    private fun initNotificationLayout() {
        notificationLayout =
            RemoteViews(packageName, R.layout.layout_panel_notification)
        notificationLayout.setOnClickPendingIntent(
            R.id.lay_rec,
            PendingIntent.getBroadcast(
                this,
                0,
                Intent(ACTION_CHECK_PERMISSIONS_AND_RECORD).setPackage(packageName),
                PendingIntent.FLAG_CANCEL_CURRENT
            )
        )
        notificationLayout.setOnClickPendingIntent(
            R.id.lay_pause,
            PendingIntent.getBroadcast(
                this,
                0,
                Intent(ACTION_PAUSE_RECORD).setPackage(packageName),
                PendingIntent.FLAG_CANCEL_CURRENT
            )
        )
        notificationLayout.setOnClickPendingIntent(
            R.id.lay_stop,
            PendingIntent.getBroadcast(
                this,
                0,
                Intent(ACTION_STOP_RECORD).setPackage(packageName),
                PendingIntent.FLAG_CANCEL_CURRENT
            )
        )
        notificationLayout.setOnClickPendingIntent(
            R.id.lay_settings,
            PendingIntent.getBroadcast(
                this,
                0,
                Intent(ACTION_OPEN_SETTINGS).setPackage(packageName),
                0
            )
        )
        notificationLayout.setOnClickPendingIntent(
            R.id.lay_videos,
            PendingIntent.getBroadcast(
                this,
                0,
                Intent(ACTION_OPEN_VIDEOS).setPackage(packageName),
                0
            )
        )
        notificationLayout.setOnClickPendingIntent(
            R.id.lay_close,
            PendingIntent.getBroadcast(
                this,
                0,
                Intent(ACTION_CLOSE_APP).setPackage(packageName),
                0
            )
        )
    }

    /**
     * Builds the notification around the custom layout and sets the initial title and buttons for
     * the current mode. It stores the builder in mBuilder, which updateNotification later rebuilds
     * from. Tapping the notification body opens MainActivity.
     */
    private fun initNotificationBuilder(): NotificationCompat.Builder {
        mBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)

        val notifyPendingIntent = PendingIntent.getActivity(
            this,
            125,
            Intent(this, MainActivity::class.java),
            0
        )

        val logoImg = BitmapFactory.decodeResource(resources, R.drawable.ic_logo)

        mBuilder.setContentTitle(resources.getString(R.string.app_name))
            .setLargeIcon(logoImg)
            .setSmallIcon(R.drawable.ic_recording_middle)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(notifyPendingIntent)
            .setContent(notificationLayout)

        // The same RemoteViews act as both the collapsed and the expanded content, so one set of
        // visibility changes updates both.
        mBuilder.setCustomBigContentView(notificationLayout)
            .setChannelId(NOTIFICATION_CHANNEL_ID)


        updateNotificationBuilder()

        return mBuilder
    }

    /**
     * Registers two receivers, both unregistered in onDestroy. The first stops a take when the
     * screen turns off; stopRecord ignores that unless the mode is RECORDING or PAUSED. The second
     * handles the notification buttons and is registered as not exported, so it only receives
     * broadcasts from within the app.
     */
    private fun initReceivers() {

        val intentFilterOff = IntentFilter(Intent.ACTION_SCREEN_ON)
        intentFilterOff.addAction(Intent.ACTION_SCREEN_OFF)


        mSystemBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // ACTION_SCREEN_ON is in the filter but has no branch, so it changes nothing.
                if (intent.action == Intent.ACTION_SCREEN_OFF) {
                    stopRecord("screenOffAction")
                }
            }
        }
        registerReceiver(mSystemBroadcastReceiver, intentFilterOff)

        val intentFilterForButtons = IntentFilter(ACTION_CHECK_PERMISSIONS_AND_RECORD)
        intentFilterForButtons.addAction(ACTION_STOP_RECORD)
        intentFilterForButtons.addAction(ACTION_PAUSE_RECORD)
        intentFilterForButtons.addAction(ACTION_OPEN_SETTINGS)
        intentFilterForButtons.addAction(ACTION_OPEN_VIDEOS)
        intentFilterForButtons.addAction(ACTION_CLOSE_APP)

        mBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                // A broadcast without an action is ignored.
                when (intent.action ?: return) {
                    ACTION_CHECK_PERMISSIONS_AND_RECORD -> {
                        val orientation =
                            if (context!!.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) "portrait" else "landscape"
                        amplitude.logEvent(
                            "recStartButton",
                            mapOf(
                                "place" to "notification",
                                "orientation" to orientation
                            )
                        )
                        val bundle = Bundle()
                        bundle.putString("place", "notification")
                        bundle.putString("orientation", orientation)
                        analytics.logEvent("recStartButton", bundle)

                        place = "notification"
                        // Collapses the notification shade before acting on the button.
                        sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                        if (floatingView.isVisible()) {
                            floatingView.minimizeView()
                        }
                        // From PAUSED, the record button resumes directly. Otherwise
                        // checkPermissions runs, and it acts only in STOPPED, so in COUNTDOWN,
                        // RECORDING or FINALISING the tap does nothing.
                        if (mode == Mode.PAUSED) {
                            startRecord()
                        } else {
                            checkPermissions()
                        }
                    }
                    ACTION_STOP_RECORD -> {
                        place = "notification"
                        sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                        stopRecord(place!!)
                    }
                    ACTION_PAUSE_RECORD -> {
                        place = "notification"
                        sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                        pauseRecord()
                    }
                    ACTION_OPEN_VIDEOS -> {
                        floatingView.minimizeView()
                        sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                        openMainActivity(MainFragment.VIDEO_LIST_TAB_POSITION)
                    }
                    ACTION_OPEN_SETTINGS -> {
                        floatingView.minimizeView()
                        sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                        openMainActivity(MainFragment.SETTINGS_TAB_POSITION)
                    }
                    // Clears sticky EventBus events and posts an empty ActivityOpenRequestMessage.
                    // It then ends any take with stopServiceAtEnd set and removes a visible panel.
                    // The final stopSelf also covers the case where nothing was recording and
                    // stopRecord returned at its guard.
                    ACTION_CLOSE_APP -> {
                        EventBus.getDefault().removeAllStickyEvents()
                        EventBus.getDefault().post(ActivityOpenRequestMessage("", ""))
                        sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                        stopRecord("closeAppAction", true)
                        if (floatingView.isVisible()) {
                            floatingView.removeView()
                        }
                        stopSelf()
                    }
                }
            }
        }
        ContextCompat.registerReceiver(
            this,
            mBroadcastReceiver,
            intentFilterForButtons,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Maps the mode to the title, subtitle and visible buttons. Record shows in STOPPED and
     * PAUSED, pause only in RECORDING, and stop in RECORDING and PAUSED. Videos, settings and
     * close show only in STOPPED. In COUNTDOWN and FINALISING none of record, pause or stop shows.
     * Settings and close use INVISIBLE rather than GONE, so they keep their layout space. The
     * method only edits the builder and layout; updateNotification posts the result.
     */
    private fun updateNotificationBuilder() {
        val title = when (mode) {
            Mode.RECORDING -> R.string.txt_recording_mode_name
            Mode.STOPPED -> R.string.txt_ready_to_record_mode_name
            Mode.PAUSED -> R.string.txt_paused_mode_name
            else -> R.string.txt_else_mode_name
        }
        val subtitle = when (mode) {
            Mode.STOPPED -> R.string.txt_click_to_start_recording
            else -> R.string.txt_else_mode_subtitle
        }

        mBuilder.setContentTitle(resources.getString(title))
        mBuilder.setContentText(resources.getString(subtitle))

        notificationLayout.setViewVisibility(
            R.id.lay_rec,
            if (mode == Mode.STOPPED || mode == Mode.PAUSED) View.VISIBLE else View.GONE
        )
        notificationLayout.setViewVisibility(
            R.id.lay_pause,
            if (mode == Mode.RECORDING) View.VISIBLE else View.GONE
        )
        notificationLayout.setViewVisibility(
            R.id.lay_stop,
            if (mode == Mode.RECORDING || mode == Mode.PAUSED) View.VISIBLE else View.GONE
        )
        notificationLayout.setViewVisibility(
            R.id.lay_videos,
            if (mode == Mode.STOPPED) View.VISIBLE else View.GONE
        )
        notificationLayout.setViewVisibility(
            R.id.lay_settings,
            if (mode == Mode.STOPPED) View.VISIBLE else View.INVISIBLE
        )
        notificationLayout.setViewVisibility(
            R.id.lay_close,
            if (mode == Mode.STOPPED) View.VISIBLE else View.INVISIBLE
        )
    }


    /**
     * Notifying under SERVICE_ID, the foreground notification's id, replaces the existing
     * notification.
     */
    private fun updateNotification() {
        updateNotificationBuilder()
        notificationManager.notify(SERVICE_ID, mBuilder.build())
    }


    /**
     * Returning null refuses binding, so clients reach the service only through intents and
     * broadcasts.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private fun createNotificationChannel() {
        notificationManager = getSystemService(NotificationManager::class.java)

        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Screen Recorder Studio Channel"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance).apply {
                // With no channel sound, the notification updates on every mode change stay
                // silent.
                setSound(null, null)
            }
            // Register the channel with the system
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Dispatches startService intents. A null intent, as when the system restarts a sticky
     * service, goes to the default handling. An intent without an action, or with an unknown
     * action, throws IllegalArgumentException. Most actions return START_STICKY; the
     * permission-check, stop and hide-panel requests return START_NOT_STICKY.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            when (intent.action ?: throw IllegalArgumentException("Unexpected action received: ${intent.action}")) {
                ACTION_SHOW_PANEL -> {
                    showPanelOrActivity()
                }
                ACTION_CHECK_PERMISSIONS_AND_RECORD -> {
                    // An optional place extra replaces the stored origin label; without the extra,
                    // the previous label stays.
                    intent.getStringExtra(EXTRA_PLACE_RESULT_DATA)?.let { place = it }
                    checkPermissions()
                    return START_NOT_STICKY
                }
                ACTION_SHOW_PANEL_OR_START_RECORD -> {
                    intent.getStringExtra(EXTRA_PLACE_RESULT_DATA)?.let { place = it }
                    // Acts as a toggle. While RECORDING it stops the take. When overlays can't be
                    // drawn, or the panel is already showing, it goes to checkPermissions, which
                    // does nothing unless the mode is STOPPED. Otherwise it shows the panel.
                    if (mode == Mode.RECORDING) {
                        stopRecord("menu")
                    } else if (!canDrawOverlays || floatingView.isVisible()) {
                        checkPermissions()
                    } else {
                        showPanelOrActivity()
                    }
                }
                ACTION_START_COUNTDOWN -> {
                    // The intent must carry the consent data, or the !! throws. The result code is
                    // fixed to RESULT_OK, so this action may be sent only after the user granted
                    // capture.
                    mediaProjection = mediaProjectionManager.getMediaProjection(
                        Activity.RESULT_OK,
                        intent.getParcelableExtra<Intent>(EXTRA_RESULT_DATA)!!
                    ) as MediaProjection
                    // From Android 14 createVirtualDisplay throws unless a callback is registered.
                    mediaProjection?.registerCallback(object : MediaProjection.Callback() {}, null)
                    // The countdown is only shown when overlays can be drawn; without that
                    // permission recording starts at once.
                    if (canDrawOverlays) {
                        showCountdown()
                    } else {
                        startRecord()
                    }
                }
                ACTION_START_RECORD -> {
                    startRecord()
                }
                ACTION_PAUSE_RECORD -> {
                    pauseRecord()
                }
                ACTION_STOP_RECORD -> {
                    // Without a place extra, the stop is logged as "none". EXTRA_STOP_SERVICE
                    // defaults to false.
                    intent.getStringExtra(EXTRA_PLACE_RESULT_DATA)?.let {
                        stopRecord(it, intent.getBooleanExtra(EXTRA_STOP_SERVICE, false))
                    } ?: stopRecord("none", intent.getBooleanExtra(EXTRA_STOP_SERVICE, false))
                    return START_NOT_STICKY
                }
                ACTION_HIDE_PANEL -> {
                    floatingView.removeView()
                    return START_NOT_STICKY
                }
                ACTION_MINIMIZE_PANEL -> {
                    floatingView.minimizeView()
                }
                else -> throw IllegalArgumentException("Unexpected action received: ${intent.action}")
            }
            return START_STICKY
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * When overlays are allowed and the panel is hidden, it shows the panel and publishes the
     * current mode to it, first opening MainActivity if the rate dialog is due. Otherwise it opens
     * MainActivity on the video list.
     */
    private fun showPanelOrActivity() {
        if (canDrawOverlays && !floatingView.isVisible()) {
            if (rateUsChecker.isNeedToShowRateDialog()) {
                openMainActivity(MainFragment.VIDEO_LIST_TAB_POSITION)
            }
            floatingView.show()
            onModeUpdated()
        } else {
            openMainActivity(MainFragment.VIDEO_LIST_TAB_POSITION)
        }
    }

    /**
     * Starting an activity from a service needs FLAG_ACTIVITY_NEW_TASK. CLEAR_TASK also drops the
     * app's existing task, so MainActivity opens fresh on the requested tab. Sticky EventBus
     * events are removed first, so none of the earlier ones reach it.
     */
    private fun openMainActivity(tab: Int) {
        EventBus.getDefault().removeAllStickyEvents()
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("EXTRA_SELECT_TAB_ON_OPEN", tab)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * The one place mode changes are published: it repaints the notification and posts
     * StateChangedMessage. Call it after any change to mode that the panel or notification must
     * reflect.
     */
    private fun onModeUpdated() {
        updateNotification()
        EventBus.getDefault().post(StateChangedMessage(mode))
    }

    /**
     * Starts only from STOPPED, so repeated requests during a countdown or a take do nothing. The
     * value 4 accounts for the first tick arriving immediately, which posts 3.
     */
    private fun showCountdown() {
        Log.d(TAG, "ACTION_START_COUNTDOWN started")
        if (mode != Mode.STOPPED) {
            return
        }
        countdownTimer = 4
        startCountdownTimer()
    }

    /** Ends the projection and frees the recorder and the virtual display, after a stop or a failed start. */
    private fun releaseRecorder() {
        mediaProjection?.stop()

        mediaRecorder?.release()

        mVirtualDisplay?.release()

        // Only the recorder reference is cleared. Because startRecord builds a new MediaRecorder
        // when this is null, the next take gets a freshly configured one.
        mediaRecorder = null
    }

    /**
     * Ends a take only from RECORDING or PAUSED; any other mode returns at once, and startRecord's
     * failure paths rely on that. It publishes FINALISING first, logs analytics, stops and
     * releases the recorder, and resets the tickers. It then returns to STOPPED, has the file
     * scanned, stores a database entry and opens ResultActivity.
     */
    private fun stopRecord(place: String, stopServiceAtEnd: Boolean = false) {
        if (mode != Mode.RECORDING && mode != Mode.PAUSED) {
            return
        }
        Log.d(TAG, "ACTION_STOP_RECORD started")
        mode = Mode.FINALISING
        onModeUpdated()

        val metrics = DisplayMetrics()

        val windowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getRealMetrics(metrics)

        var orientation = "landscape"

        // The analytics orientation comes from the real metrics at stop time: a 1080 by 2340
        // display gives portrait.
        if (metrics.heightPixels > metrics.widthPixels) {

            orientation = "portrait"
        }

        // Captured before stopTimer() resets the counter
        val recordedTime = timerCounter
        val size =
            settings.resolution.size()
        amplitude.logEvent(
            "recStop",
            mapOf(
                "time" to recordedTime.toString(),
                "resolution" to "${size.width}-${size.height}",
                "place" to place,
                "orientation" to orientation,
                "orientationSettings" to settings.orientation.toString(),
                "frameRate" to settings.frameRate.toString(),
                "bitrate" to settings.bitrate.toString()
            )
        )
        val bundle = Bundle()
        bundle.putInt("time", recordedTime)
        bundle.putString("resolution", "${size.width}-${size.height}")
        bundle.putString("place", place)
        bundle.putString("orientation", orientation)
        bundle.putString("orientationSettings", settings.orientation.toString())
        bundle.putString("frameRate", settings.frameRate.toString())
        bundle.putString("bitrate", settings.bitrate.toString())
        analytics.logEvent("recStop", bundle)

        try {
            mediaRecorder?.stop()
        } catch (e: Exception) {
            analytics.logException(e)
            amplitude.logEvent(
                "recStopError",
                mapOf("exception" to (e.message ?: ""))
            )
        } finally {
            releaseRecorder()
        }

        // A failed stop() is only logged; the projection, recorder and display are released
        // all the same.
        stoppedAt = System.currentTimeMillis()

        recordsCounter.increase()
        amplitude.incrementUserProperty("videoRecorded")
        stopTimer()
        mode = Mode.STOPPED

        val fileUri = Uri.fromFile(File(filePathAndName))
        // Asks the system media scanner to index the new MP4 file.
        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri))

        onModeUpdated()

        val name = File(filePathAndName).name
        // The duration is stored in milliseconds from whole counted seconds: 75 counted seconds
        // give 75000.
        val videoItem = VideoItemEntity(
            name,
            filePathAndName,
            filePathAndName,
            "MP4",
            recordedTime * 1000L
        )

        // The insert runs on the IO dispatcher in GlobalScope, independent of the service's
        // lifetime. A failure is only logged and does not stop ResultActivity from opening.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                videoItemDAO.insert(videoItem)
            } catch (e: Throwable) {
                Log.e(TAG, "Inserting video", e)
            }
        }

        // ResultActivity receives the file path, stopServiceAtEnd as "DontTouchPanel", and the
        // duration. NO_HISTORY and EXCLUDE_FROM_RECENTS keep it out of the back stack and the
        // recents list.
        val intent = Intent(this, ResultActivity::class.java)
        intent.putExtra("ResultActivity:FilePath", filePathAndName)
        intent.putExtra("ResultActivity:DontTouchPanel", stopServiceAtEnd)
        intent.putExtra("ResultActivity:VideoLength", videoItem.duration)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(intent)

        // The service stays alive only when the panel is visible and stopServiceAtEnd is false.
        if (stopServiceAtEnd || !floatingView.isVisible()) {
            stopSelf()
        }
    }

    /**
     * Inserts on the IO dispatcher and returns true on success, or false on any Throwable.
     */
    private suspend fun saveVideo(item: VideoItemEntity): Boolean {
        return try {
            withContext(Dispatchers.IO) {
                videoItemDAO.insert(item)
            }
            true
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Needs RECORDING. MediaRecorder.pause exists only from API 24, so older devices end the take
     * through stopOnError instead. If pause throws, the mode stays RECORDING and only the error is
     * logged.
     */
    private fun pauseRecord() {
        if (mode != Mode.RECORDING) {
            return
        }
        Log.d(TAG, "ACTION_PAUSE_RECORD started")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                mediaRecorder?.pause()
                mode = Mode.PAUSED
                amplitude.logEvent("recPause")
                analytics.logEvent("recPause")

                onModeUpdated()
            } catch (e: Exception) {
                amplitude.logEvent("recPauseError")
                analytics.logEvent("recPauseError")
                analytics.logException(e)
            }
        } else {
            amplitude.logEvent("recPauseError")
            analytics.logEvent("recPauseError")
            stopOnError()
        }
    }

    /**
     * Ends the take, logged as "errorResumeAfterPause", and tells the user that pausing is
     * unsupported.
     */
    private fun stopOnError() {
        stopRecord("errorResumeAfterPause")
        Toast.makeText(this, getString(R.string.text_pause_not_supported), Toast.LENGTH_LONG)
            .show()
    }

    /**
     * Handles three cases: resuming from PAUSED, a conflicting start while RECORDING, and a new
     * take from STOPPED or COUNTDOWN. A new take goes to the offers screen instead when the user
     * is unlicensed and recordsCounter allows no more. Otherwise it configures, prepares and
     * starts a recorder fed by a virtual display of the projection. It then starts the seconds
     * ticker and publishes RECORDING.
     */
    private fun startRecord() {

        val metrics = DisplayMetrics()
        val windowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getRealMetrics(metrics)
        val mDensity = metrics.densityDpi

        // Display size and orientation are sampled on every call, so the take follows the device's
        // current rotation.
        displayWidth = metrics.widthPixels
        displayHeight = metrics.heightPixels
        isPortraitOrientation = metrics.heightPixels > metrics.widthPixels
        val orientation = if (isPortraitOrientation) "portrait" else "landscape"

        // Resuming keeps the running seconds Timer: the handler simply counts again now that the
        // mode is RECORDING. A failing resume ends the take.
        if (mode == Mode.PAUSED) {
            Log.d(TAG, "ACTION_START_RECORD started / resume recording")
            try {
                mediaRecorder?.resume()
                mode = Mode.RECORDING
                val size =
                    settings.resolution.size()
                amplitude.logEvent(
                    "recStart",
                    mapOf(
                        "place" to (place ?: "unknown"),
                        "resolution" to "${size.width}-${size.height}",
                        "orientation" to orientation,
                        "orientationSettings" to settings.orientation.toString(),
                        "frameRate" to settings.frameRate.toString(),
                        "bitrate" to settings.bitrate.toString()
                    )
                )

                val bundle = Bundle()
                bundle.putString("place", place ?: "unknown")
                bundle.putString("orientation", orientation)
                bundle.putString("orientationSettings", settings.orientation.toString())
                bundle.putString("frameRate", settings.frameRate.toString())
                bundle.putString("bitrate", settings.bitrate.toString())
                analytics.logEvent("recStart", bundle)

                onModeUpdated()
            } catch (e: Exception) {
                analytics.logException(e)
                amplitude.logEvent(
                    "exception",
                    mapOf("message" to "${e.message}", "stackTrace" to e.stackTraceToString())
                )
                val bundle = Bundle()
                bundle.putString("message", "${e.message}")
                analytics.logEvent("exception", bundle)
                stopRecord("errorResumeAfterPause")
            }
            return
        } else if (mode == Mode.RECORDING && timerCounter > 1) {
            stopRecord("recModeConflict")
            return
        }

        // Past this point, only STOPPED and COUNTDOWN may start a new take.
        if (mode != Mode.STOPPED && mode != Mode.COUNTDOWN) {
            return
        }

        Log.d(TAG, "ACTION_START_RECORD started")
        // firstRecStart is logged only when recordsCounter.all is 0 and the release string equals
        // exactly "10" or "11".
        if ((Build.VERSION.RELEASE == "10" || Build.VERSION.RELEASE == "11") && recordsCounter.all == 0) {
            analytics.logEvent("firstRecStart")
        }

        // A null isLicensed value counts as unlicensed. In that case the offers screen opens and
        // the mode is left unchanged.
        if (licenseService.isLicensed.value != true && !recordsCounter.isPossibleToRecord()) {

            openOfferActivity()
        } else {

            amplitude.logEvent(
                "recStart",
                mapOf(
                    "place" to (place ?: "unknown"),
                    "orientation" to orientation,
                    "orientationSettings" to settings.orientation.toString(),
                    "frameRate" to settings.frameRate.toString(),
                    "bitrate" to settings.bitrate.toString()
                )
            )
            val bundle = Bundle()
            bundle.putString("place", place ?: "unknown")
            bundle.putString("orientation", orientation)
            bundle.putString("orientationSettings", settings.orientation.toString())
            bundle.putString("frameRate", settings.frameRate.toString())
            bundle.putString("bitrate", settings.bitrate.toString())
            analytics.logEvent("recStart", bundle)

            // A null recorder means a new take. MediaRecorder needs its sources set before the
            // output format, its encoders after it, and setOutputFile before prepare, so this
            // order must be kept.
            if (mediaRecorder == null) {
                mediaRecorder = MediaRecorder()
                // The audio source and the audio encoder are set together, and only when both
                // audio settings are on; otherwise the file holds video only.
                if (settings.isRecordAudioEnabled && settings.isAudioMicRecordEnabled) {
                    mediaRecorder?.setAudioSource(supportedAudioSource)
                }
                mediaRecorder?.setVideoSource(MediaRecorder.VideoSource.SURFACE)
                mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                if (settings.isRecordAudioEnabled && settings.isAudioMicRecordEnabled) {
                    mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                }
                // The scale always puts the longer side first: a portrait 1080 by 2340 display
                // gives 2340 by 1080. That scale and the chosen resolution go to
                // VideoProportionsCalculator.
                val scale = if (isPortraitOrientation) {
                    Size(displayHeight, displayWidth)
                } else {
                    Size(displayWidth, displayHeight)
                }
                val resolution = VideoProportionsCalculator.getSizeWithProportion(settings.resolution.size(), scale)
                var videoRecordWidth = resolution.width
                var videoRecordHeight = resolution.height
                // PORTRAIT makes the height the longer side, LANDSCAPE makes the width the longer
                // side, and any other setting swaps the sides on a portrait device. For example,
                // 1280 by 576 becomes 576 wide by 1280 high for PORTRAIT, stays 1280 by 576 for
                // LANDSCAPE, and becomes 576 by 1280 for the other setting on a portrait device.
                videoRecordHeight = when (settings.orientation) {
                    VideoOrientation.PORTRAIT -> if (videoRecordHeight > videoRecordWidth) videoRecordHeight else videoRecordWidth
                    VideoOrientation.LANDSCAPE -> if (videoRecordHeight > videoRecordWidth) videoRecordWidth else videoRecordHeight
                    else -> if (isPortraitOrientation) videoRecordWidth else videoRecordHeight
                }
                // The width is read from resolution rather than from the local variables, because
                // videoRecordHeight was already overwritten above.
                videoRecordWidth = when (settings.orientation) {
                    VideoOrientation.PORTRAIT -> if (resolution.height > resolution.width) resolution.width else resolution.height
                    VideoOrientation.LANDSCAPE -> if (resolution.height > resolution.width) resolution.height else resolution.width
                    else -> if (isPortraitOrientation) resolution.height else resolution.width
                }
                // A missing frame rate falls back to 30. AUTO bitrate is computed from the final
                // size and frame rate. Otherwise the setting's rate is multiplied by one million,
                // so 5 becomes 5000000 bits per second, and a setting with no rate gets 8000000.
                val frameRate = settings.frameRate.rate() ?: 30
                val bitrate = if (settings.bitrate == VideoBitrate.AUTO) {
                    videoBitrateUtils.calculateAutoBitrate(videoRecordWidth, videoRecordHeight, frameRate)
                } else {
                    settings.bitrate.rate()
                        ?.let { (it * 1000 * 1000).toInt() } ?: 8_000_000
                }
                mediaRecorder?.setVideoEncodingBitRate(bitrate)
                mediaRecorder?.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                mediaRecorder?.setVideoSize(videoRecordWidth, videoRecordHeight)
                mediaRecorder?.setVideoFrameRate(frameRate)
                // Without a configured output path, the app's external Movies directory is used.
                val path = settings.outputPath
                    ?: getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.absolutePath.toString()

                val timestamp = System.currentTimeMillis()
                val isPortraitString = if (videoRecordHeight > videoRecordWidth) "portrait" else "landscape"
                // Creates only the last directory level when it is missing.
                try {
                    val folder = File(path)
                    if (!folder.exists()) {
                        folder.mkdir()
                    }
                } catch (e: IOException) {
                    analytics.logException(e)
                    e.printStackTrace()
                }
                // The name holds the start time in milliseconds and the orientation of the final
                // frame, as in time_<millis>_portrait.mp4.
                filePathAndName = "${path}/time_${timestamp}_${isPortraitString}.mp4"
                Log.i(TAG, "path: $filePathAndName")
                mediaRecorder?.setOutputFile(filePathAndName)

                try {
                    mediaRecorder?.prepare()
                } catch (e: Exception) {
                    amplitude.logEvent(
                        "prepareError",
                        mapOf(
                            "message" to e.message.toString(),
                            "stackTrace" to e.stackTraceToString()
                        )
                    )
                    analytics.logException(e)
                    e.printStackTrace()
                    // Mode is still STOPPED or COUNTDOWN here, so stopRecord returns at its guard;
                    // the projection and recorder are released and the mode is reset and
                    // published explicitly below.
                    stopRecord("prepareError")
                    releaseRecorder()
                    mode = Mode.STOPPED
                    onModeUpdated()
                    Toast.makeText(
                        this,
                        "Something was wrong. Please restart app and try again.",
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }

                try {
                    // A SURFACE-source recorder has a usable surface only after prepare, so the
                    // virtual display is created here. It renders the screen into that surface at
                    // the recorded size and the display density.
                    mVirtualDisplay = mediaProjection?.createVirtualDisplay(
                        "MainActivity",
                        videoRecordWidth,
                        videoRecordHeight,
                        mDensity,
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION,
                        mediaRecorder?.surface, null, null
                    )
                } catch (e: Exception) {
                    amplitude.logEvent(
                        "surfaceError",
                        mapOf("message" to e.message.toString(), "stackTrace" to e.stackTraceToString())
                    )
                    analytics.logException(e)
                    e.printStackTrace()
                    // Same as the prepare failure: stopRecord returns at its guard, so the state
                    // is released and reset explicitly.
                    stopRecord("surfaceError")
                    releaseRecorder()
                    mode = Mode.STOPPED
                    onModeUpdated()
                    Toast.makeText(
                        this,
                        "Something was wrong. Please restart app and try again.",
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
                // An asynchronous recorder error ends the take as "recorderError", then sets
                // STOPPED and publishes it again.
                mediaRecorder?.setOnErrorListener(
                    object : MediaRecorder.OnErrorListener {
                        override fun onError(recorder: MediaRecorder?, what: Int, extra: Int) {
                            amplitude.logEvent(
                                "recorderError",
                                mapOf("what" to "$what", "extra" to "$extra")
                            )
                            stopRecord("recorderError")
                            mode = Mode.STOPPED
                            onModeUpdated()
                        }
                    }
                )

                try {
                    mediaRecorder?.start()
                } catch (e: Exception) {
                    analytics.logException(e)
                    amplitude.logEvent(
                        "recorderStartError",
                        mapOf(
                            "exception" to (e.message ?: "unknown"),
                            "stackTrace" to e.stackTraceToString(),
                            "resolution" to "${videoRecordWidth}_${videoRecordHeight}",
                            "onMicro" to "${settings.isRecordAudioEnabled && settings.isAudioMicRecordEnabled}",
                            "orientation" to "${isPortraitOrientation}",
                            "orientationSettings" to "${settings.orientation}",
                            "frameRate" to "${settings.frameRate}",
                            "bitrate" to "${settings.bitrate}"
                        )
                    )
                    // As above, stopRecord returns at its guard, so the state is released and
                    // reset explicitly.
                    stopRecord("recorderStartError")
                    releaseRecorder()
                    mode = Mode.STOPPED
                    onModeUpdated()
                    Toast.makeText(
                        this,
                        "Something was wrong. Please restart app and try again.",
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
            } else {
                // A recorder that still exists while the mode is STOPPED or COUNTDOWN is resumed,
                // not rebuilt. Below API 24 nothing is called here. A failing resume ends the take
                // through stopOnError.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        mediaRecorder?.resume()
                    } catch (e: Exception) {
                        analytics.logException(e)
                        stopOnError()
                        return
                    }
                }
            }

            // The seconds ticker starts only after the recorder has started. Its zero-delay first
            // tick sets timerCounter to 1 at once.
            startTimer()
            Log.d(TAG, "ACTION_START_RECORD started recording")
            mode = Mode.RECORDING
            onModeUpdated()
        }
    }


    /**
     * Acts only in STOPPED. When recordsCounter allows another take, it replaces sticky events
     * with a request naming RecordPermissionActivity and opens that activity with "SkipCountDown"
     * set. Otherwise it opens the offers screen.
     */
    private fun checkPermissions() {
        Log.d(TAG, "ACTION_CHECK_PERMISSIONS_AND_RECORD started")
        if (mode != Mode.STOPPED) {
            return
        }
        if (recordsCounter.isPossibleToRecord()) {
            val eventBus = EventBus.getDefault()
            eventBus.removeAllStickyEvents()
            eventBus.postSticky(
                ActivityOpenRequestMessage(
                    "RecordPermissionActivity",
                    "RecordingService"
                )
            )
            val activityIntent = Intent(this, RecordPermissionActivity::class.java)
            activityIntent.putExtra(
                "SkipCountDown",
                true
            )
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            startActivity(activityIntent)
        } else {
            openOfferActivity()
        }
    }

    /**
     * Replaces sticky events with a request naming OFFERS_ACTIVITY, then starts the intent from
     * offersActivityProvider with the reason "limit".
     */
    private fun openOfferActivity() {
        Log.d(TAG, "Free record attempts are left")
        val eventBus = EventBus.getDefault()
        eventBus.removeAllStickyEvents()
        eventBus.postSticky(ActivityOpenRequestMessage("OFFERS_ACTIVITY", "RecordingService"))
        val activityIntent = offersActivityProvider.getIntent(this, "limit")
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(activityIntent)
    }

    /**
     * Enters COUNTDOWN and publishes it before the first tick. It clears pending countdown
     * messages and any running Timer, then ticks every second starting immediately on a Timer
     * thread.
     */
    private fun startCountdownTimer() {
        mode = Mode.COUNTDOWN
        onModeUpdated()
        countDownHandler.removeMessages(1)
        timer?.cancel()
        timer = null
        timerTask?.cancel()
        timerTask = object : TimerTask() {
            override fun run() {
                countDownHandler.sendEmptyMessage(1)
            }
        }
        timer = Timer()
        timer?.schedule(timerTask, 0, 1000)
    }

    /**
     * Same setup for the seconds counter. The countdown's Timer is cancelled here, so the two
     * never tick together.
     */
    private fun startTimer() {
        handler.removeMessages(1)
        timer?.cancel()
        timer = null
        timerTask?.cancel()
        timerTask = object : TimerTask() {
            override fun run() {
                handler.sendEmptyMessage(1)
            }
        }
        timer = Timer()
        timer?.schedule(timerTask, 0, 1000)
    }

    /**
     * Drops queued messages from both handlers, so no late tick changes a counter after this
     * point. It then resets timerCounter to 0 and cancels the Timer, so a caller needing the
     * recorded seconds must read them first.
     */
    private fun stopTimer() {
        handler.removeMessages(1)
        countDownHandler.removeMessages(1)
        timerCounter = 0
        timer?.cancel()
        timer = null
        timerTask?.cancel()
        timerTask = null
    }

    /**
     * Unregisters both receivers from initReceivers, then disposes disposable.
     */
    override fun onDestroy() {
        unregisterReceiver(mSystemBroadcastReceiver)
        unregisterReceiver(mBroadcastReceiver)
        super.onDestroy()
        disposable?.dispose()
    }

    /**
     * ACTION_* strings are matched in onStartCommand and by the notification receiver; the record,
     * pause and stop actions can arrive by either path.
     */
    companion object {
        const val TAG = "RecordingService"

        const val ACTION_SHOW_PANEL = "RecordingService:ShowPanel"
        const val ACTION_HIDE_PANEL = "RecordingService:HidePanel"
        const val ACTION_MINIMIZE_PANEL = "RecordingService:SmallPanel"
        const val ACTION_SHOW_PANEL_OR_START_RECORD = "RecordingService:ShowPanelOrStartRecord"
        const val ACTION_START_COUNTDOWN = "RecordingService:StartCountdown"
        const val ACTION_START_RECORD = "RecordingService:StartRecord"
        const val ACTION_PAUSE_RECORD = "RecordingService:PauseRecord"
        const val ACTION_STOP_RECORD = "RecordingService:StopRecord"
        const val ACTION_CHECK_PERMISSIONS_AND_RECORD =
            "RecordingService:CheckPermissionsAndRecord"
        const val ACTION_OPEN_VIDEOS = "RecordingService:OpenVideos"
        const val ACTION_OPEN_SETTINGS = "RecordingService:OpenSettings"
        const val ACTION_CLOSE_APP = "RecordingService:CloseApp"

        const val ACTION_UPDATE_STATE = "RecordingService:UpdateState"

        /**
         * Consent Intent from the projection request; ACTION_START_COUNTDOWN requires it.
         */
        const val EXTRA_RESULT_DATA = "RecordingService:Extra:ResultData"
        /**
         * Origin label copied into place and sent with the analytics events.
         */
        const val EXTRA_PLACE_RESULT_DATA = "RecordingService:Extra:Place"
        /**
         * Boolean read by ACTION_STOP_RECORD: when true, the service stops after the take.
         */
        const val EXTRA_STOP_SERVICE = "RecordingService:Extra:StopService"
        const val EXTRA_KEY_STATE = "RecordingService:Extra:State"
        const val EXTRA_KEY_TIMER = "RecordingService:Extra:Timer"
        const val EXTRA_STATE_VALUE_RECORDING = "Recording"
        const val EXTRA_STATE_VALUE_PAUSED = "Paused"
        const val EXTRA_STATE_VALUE_STOPPED = "Stopped"
        private const val NOTIFICATION_CHANNEL_ID = "Screen Recording Studio channel"
        /**
         * Shared by startForeground and every later notify call, so there is only ever one
         * notification.
         */
        private const val SERVICE_ID = 1982
    }
}
