/*
 * Exercises RecordingService's capture path: permission and consent, the countdown, the
 * MediaRecorder sizes and rates it picks, pause and resume, stopping and saving, the daily free
 * limit, and recovery when the recorder throws. Private service state is read by reflection under
 * the names mediaRecorder, mode and timerCounter, so renaming those fields breaks these tests at
 * run time. recording() is the common start: with overlays off, a start-countdown intent that
 * carries a fake consent records at once. Later commands go to the same ServiceController through
 * withIntent, each with a higher start id, as repeated deliveries to one running service.
 */
package studio.mp3.srstudio.services

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.media.MediaRecorder
import android.media.projection.IMediaProjection
import android.media.projection.MediaProjectionManager
import android.graphics.Point
import android.os.Binder
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import studio.mp3.srstudio.AppTest
import studio.mp3.srstudio.R
import studio.mp3.srstudio.data.Mode
import studio.mp3.srstudio.records_counter.RecordsCounter
import studio.mp3.srstudio.settings.Settings
import studio.mp3.srstudio.settings.VideoBitrate
import studio.mp3.srstudio.settings.VideoFrameRate
import studio.mp3.srstudio.settings.VideoOrientation
import studio.mp3.srstudio.ui.RecordPermissionActivity
import studio.mp3.srstudio.ui.activities.offers.OffersActivity
import studio.mp3.srstudio.ui.activities.result.ResultActivity

class RecordingServiceRecordTest : AppTest() {
    /**
     * These are getters, so each access asks Koin again instead of caching an instance.
     */
    private val settings get() = GlobalContext.get().get<Settings>()
    private val counter get() = GlobalContext.get().get<RecordsCounter>()

    /** What the system's consent screen returns: an Intent carrying a MediaProjection token. */
    private fun consent() = Intent().putExtras(Bundle().apply {
        putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, Binder().apply {
            // attachInterface makes queryLocalInterface return the default IMediaProjection for
            // this descriptor, so the service gets a usable projection object without any real
            // system call.
            attachInterface(IMediaProjection.Default(), IMediaProjection.Stub.DESCRIPTOR)
        })
    })

    private fun serviceIntent(action: String) = Intent(app, RecordingService::class.java).setAction(action)

    /** Without overlays the service records at once on the consent (no countdown can be shown). */
    private fun recording(): ServiceController<RecordingService> {
        ShadowSettings.setCanDrawOverlays(false)
        return Robolectric.buildService(
            RecordingService::class.java,
            serviceIntent(RecordingService.ACTION_START_COUNTDOWN).putExtra(RecordingService.EXTRA_RESULT_DATA, consent())
        ).create().startCommand(0, 1)
    }

    /** The service's own state, which it keeps private. */
    private fun field(service: RecordingService, name: String): Any? =
        RecordingService::class.java.getDeclaredField(name).apply { isAccessible = true }.get(service)

    /**
     * Returns null while the service holds no recorder. Otherwise it returns the recorder's
     * shadow, which keeps the path, sizes, rates and state set on it.
     */
    private fun recorder(service: RecordingService) = (field(service, "mediaRecorder") as MediaRecorder?)?.let { shadowOf(it) }

    private fun mode(service: RecordingService) = field(service, "mode") as Mode

    private fun displays() = (app.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).displays

    /** A MediaRecorder whose [failing] method throws once, as a real one does on a size it can't take or a record too short. */
    @Implements(MediaRecorder::class)
    class FailingMediaRecorder : ShadowMediaRecorder() {
        /**
         * This lives in the companion, so it is shared by every shadow instance and can be set
         * before the service creates its recorder.
         */
        companion object { var failing: String? = null }
        /**
         * The flag is cleared before the throw, so only the first matching call fails and a later
         * recorder works normally.
         */
        private fun fail(method: String) { if (failing == method) { failing = null; throw IllegalStateException(method) } }
        @Implementation override fun prepare() { fail("prepare"); super.prepare() }
        @Implementation override fun start() { fail("start"); super.start() }
        @Implementation override fun stop() { fail("stop"); super.stop() }
    }

    private fun notificationTitle() =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1982)
            .extras.getCharSequence("android.title").toString()


    @Test
    fun recordAsksAudioAndConsentCountsDownAndRecordsTheScreen() {
        ShadowSettings.setCanDrawOverlays(true)
        val service = Robolectric.buildService(
            RecordingService::class.java,
            serviceIntent(RecordingService.ACTION_CHECK_PERMISSIONS_AND_RECORD)
                .putExtra(RecordingService.EXTRA_PLACE_RESULT_DATA, "widget")
        ).create().startCommand(0, 1)
        // The first thing the service starts is the permission screen, not the recorder.
        val ask = shadowOf(app).nextStartedActivity
        assertEquals(RecordPermissionActivity::class.java.name, ask.component!!.className)

        // Audio is on by default: the microphone permission comes first, then the capture consent.
        val activity = Robolectric.buildActivity(RecordPermissionActivity::class.java, ask).setup().get()
        val permission = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.RECORD_AUDIO in permission.requestedPermissions)
        // IntArray's zeros equal PERMISSION_GRANTED, so every requested permission is reported as
        // granted.
        shadowOf(app).grantPermissions(*permission.requestedPermissions)
        activity.onRequestPermissionsResult(
            permission.requestCode, permission.requestedPermissions, IntArray(permission.requestedPermissions.size)
        )
        // Drains the activities started for a result until the capture request turns up. first()
        // throws if none carries RECORD_REQUEST_CODE.
        val captureRequest = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.requestCode == RecordPermissionActivity.RECORD_REQUEST_CODE }
        shadowOf(activity).receiveResult(captureRequest.intent, Activity.RESULT_OK, consent())
        val start = shadowOf(app).nextStartedService
        assertEquals(RecordingService.ACTION_START_COUNTDOWN, start.action)
        assertNotNull(start.getParcelableExtra<Intent>(RecordingService.EXTRA_RESULT_DATA))

        // Hands the running service the intent the permission screen produced, with start id 2.
        service.withIntent(start).startCommand(0, 2)
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        // With overlays on, a countdown window shows 3, 2, 1 before the recorder reaches the
        // recording state.
        waitFor { windows.views.any { it.findViewById<TextView>(R.id.text_countdown)?.text in listOf("3", "2", "1") } }
        waitFor { recorder(service.get())?.state == ShadowMediaRecorder.STATE_RECORDING }

        val rec = recorder(service.get())!!
        // The expected file is time_<digits>_portrait.mp4 in the configured folder. Regex.escape
        // makes any special characters in that folder path match literally.
        assertTrue(rec.outputPath, rec.outputPath.matches(Regex("${Regex.escape(settings.outputPath)}/time_\\d+_portrait\\.mp4")))
        // Robolectric's default screen is 320x470 px; 540p (the unlicensed default) keeps the screen's proportion.
        assertEquals(540, rec.videoWidth)
        // Scaling 320x470 to a width of 540 gives 470 × 540 / 320 ≈ 793.1, and the height is
        // asserted as 792.
        assertEquals(792, rec.videoHeight)
        assertEquals(30, rec.videoFrameRate)
        // The auto bitrate is 0.11 bit per pixel and frame: 540 × 792 × 30 × 0.11 = 1,411,344
        // bit/s.
        assertEquals((540 * 792 * 30 * 0.11).toInt(), rec.videoEncodingBitRate)
        assertEquals(MediaRecorder.AudioEncoder.AAC, rec.audioEncoder)
        // The virtual display the capture uses is found by its name and must have the recorder's
        // size.
        val display = (app.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).displays.single { it.name == "MainActivity" }
        assertEquals(Point(540, 792), Point().also { display.getRealSize(it) })
        assertEquals(app.getString(R.string.txt_recording_mode_name), notificationTitle())
        // Once recording starts, the countdown window is removed.
        assertTrue(windows.views.none { it.findViewById<TextView>(R.id.text_countdown) != null })
    }

    @Test
    fun pauseAndResumeChangeTheModeAndTheNotification() {
        val service = recording()
        service.withIntent(serviceIntent(RecordingService.ACTION_PAUSE_RECORD)).startCommand(0, 2)
        idle()
        assertEquals(app.getString(R.string.txt_paused_mode_name), notificationTitle())
        // The private mode field must agree with the notification title.
        assertEquals(Mode.PAUSED, mode(service.get()))

        service.withIntent(serviceIntent(RecordingService.ACTION_START_RECORD)).startCommand(0, 3)
        idle()
        assertEquals(app.getString(R.string.txt_recording_mode_name), notificationTitle())
        assertEquals(Mode.RECORDING, mode(service.get()))
    }

    @Test
    fun stopSavesTheVideoCountsItAndOpensTheResult() {
        val service = recording()
        // Waits for at least one timer tick, so that the saved duration is above zero.
        waitFor { field(service.get(), "timerCounter") as Int > 0 }
        val path = recorder(service.get())!!.outputPath
        service.withIntent(serviceIntent(RecordingService.ACTION_STOP_RECORD)).startCommand(0, 2)

        // Queries the database afresh on each call, so waitFor can poll until the saved row
        // appears.
        fun row() = db { it.findByFilePath(path) }
        waitFor { row() != null }
        assertTrue(path.startsWith(settings.outputPath + "/time_"))
        // One saved record raises both the all-time count and the current count to 1.
        assertEquals(1, counter.all)
        assertEquals(1, counter.current.value)
        val result = shadowOf(app).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        assertEquals(path, result.getStringExtra("ResultActivity:FilePath"))
        // The length passed to ResultActivity is the duration stored in the database row.
        assertEquals(row()!!.duration, result.getLongExtra("ResultActivity:VideoLength", -1))
        assertTrue(result.getLongExtra("ResultActivity:VideoLength", -1) > 0)
        // The default is true, so reading false shows the extra was explicitly put as false.
        assertEquals(false, result.getBooleanExtra("ResultActivity:DontTouchPanel", true))
    }

    @Test
    fun fourthRecordOfTheDayOpensTheOffers() {
        // Three counted records use up the free ones (the main screen shows "3 of 3" when none are
        // used).
        repeat(3) { counter.increase(); idle() }
        Robolectric.buildService(
            RecordingService::class.java, serviceIntent(RecordingService.ACTION_CHECK_PERMISSIONS_AND_RECORD)
        ).create().startCommand(0, 1)
        val offers = shadowOf(app).nextStartedActivity
        assertEquals(OffersActivity::class.java.name, offers.component!!.className)
        // Past the limit, the record action opens the offers screen with place "limit" instead of
        // the permission screen.
        assertEquals("limit", offers.getStringExtra("place"))
    }

    @Test
    fun sizeOrientationAndBitrateFollowSettingsAndScreen() {
        fun record(): ShadowMediaRecorder {
            val service = recording()
            return recorder(service.get())!!.also {
                assertEquals(ShadowMediaRecorder.STATE_RECORDING, it.state)
                // Each record is stopped and idled before the next recording() builds another
                // service.
                service.withIntent(serviceIntent(RecordingService.ACTION_STOP_RECORD)).startCommand(0, 2)
                idle()
            }
        }
        // Forced landscape on a portrait screen: long side across, fixed bitrate and frame rate.
        settings.orientation = VideoOrientation.LANDSCAPE
        settings.bitrate = VideoBitrate.BITRATE_8
        settings.frameRate = VideoFrameRate.FPS60
        record().run {
            // BITRATE_8 gives 8,000,000 bit/s and FPS60 gives 60 fps. The screen's long side, 792,
            // goes across.
            assertEquals(listOf(792, 540, 60, 8_000_000), listOf(videoWidth, videoHeight, videoFrameRate, videoEncodingBitRate))
            assertTrue(outputPath.endsWith("_landscape.mp4"))
        }
        // Auto orientation follows a landscape screen; auto bitrate is 0.11 bit per pixel and frame.
        RuntimeEnvironment.setQualifiers("land")
        settings.orientation = VideoOrientation.AUTO
        settings.bitrate = VideoBitrate.AUTO
        settings.frameRate = VideoFrameRate.AUTO
        record().run {
            // Landscape auto gives the same product as portrait: 792 × 540 × 30 × 0.11 = 1,411,344
            // bit/s, at the default 30 fps.
            assertEquals(listOf(792, 540, 30, (792 * 540 * 30 * 0.11).toInt()), listOf(videoWidth, videoHeight, videoFrameRate, videoEncodingBitRate))
            assertTrue(outputPath.endsWith("_landscape.mp4"))
        }
        // Forced portrait on that landscape screen.
        settings.orientation = VideoOrientation.PORTRAIT
        record().run {
            // Forcing portrait on the landscape screen swaps the sides back to 540 wide by 792
            // high.
            assertEquals(listOf(540, 792), listOf(videoWidth, videoHeight))
            assertTrue(outputPath.endsWith("_portrait.mp4"))
        }
    }

    @Test
    @Config(shadows = [FailingMediaRecorder::class])
    fun aRecorderThatFailsToPrepareOrStopIsReleasedAndTheNextRecordWorks() {
        // prepare() fails: nothing records, and the next consent records afresh.
        FailingMediaRecorder.failing = "prepare"
        val service = recording()
        // A failed prepare leaves the service in the ready state, not recording.
        assertEquals(app.getString(R.string.txt_ready_to_record_mode_name), notificationTitle())
        service.withIntent(serviceIntent(RecordingService.ACTION_START_COUNTDOWN).putExtra(RecordingService.EXTRA_RESULT_DATA, consent()))
            .startCommand(0, 2)
        // The second consent built a new recorder, because the failed one no longer fails.
        val rec = recorder(service.get())!!
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, rec.state)

        // stop() fails: the recorder and the display are released all the same.
        FailingMediaRecorder.failing = "stop"
        service.withIntent(serviceIntent(RecordingService.ACTION_STOP_RECORD)).startCommand(0, 3)
        idle()
        // rec still refers to the recorder that was running before the failing stop, and it must
        // be released anyway.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, rec.state)
        // The virtual display named MainActivity must be gone as well.
        assertTrue(displays().none { it.name == "MainActivity" })
        service.withIntent(serviceIntent(RecordingService.ACTION_START_COUNTDOWN).putExtra(RecordingService.EXTRA_RESULT_DATA, consent()))
            .startCommand(0, 4)
        // A third consent records again with a fresh recorder.
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder(service.get())!!.state)
    }

    @Test
    @Config(shadows = [FailingMediaRecorder::class])
    fun aRecorderThatFailsToStartAfterTheCountdownLeavesTheServiceReadyToRecord() {
        ShadowSettings.setCanDrawOverlays(true)
        FailingMediaRecorder.failing = "start"
        val service = Robolectric.buildService(
            RecordingService::class.java,
            serviceIntent(RecordingService.ACTION_START_COUNTDOWN).putExtra(RecordingService.EXTRA_RESULT_DATA, consent())
        ).create().startCommand(0, 1)
        // The flag only goes back to null when start() has thrown, so this waits until the
        // recorder tried to start after the countdown.
        waitFor { FailingMediaRecorder.failing == null }
        idle()
        assertEquals(app.getString(R.string.txt_ready_to_record_mode_name), notificationTitle())
        assertTrue(displays().none { it.name == "MainActivity" })

        service.withIntent(serviceIntent(RecordingService.ACTION_CHECK_PERMISSIONS_AND_RECORD)).startCommand(0, 2)
        // After the failure, a new record goes back through the permission screen, just as it does
        // from the ready state.
        assertEquals(RecordPermissionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
