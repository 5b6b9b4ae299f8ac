/*
 * Exercises the screen shown after a recording. recorded() leaves a file in the output folder and
 * a matching video_items row, as the recording service would. open() launches ResultActivity for
 * that file with its length and the panel flag, then drains the main looper. The tests cover play,
 * delete, share and save to gallery, where each action after play closes the screen. They also
 * check that the banner is hidden for licensed users and how ResultModel.removeVideo behaves when
 * the file has no row.
 */
package studio.mp3.srstudio.ui.activities.result

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import studio.mp3.srstudio.AppTest
import studio.mp3.srstudio.R
import studio.mp3.srstudio.data.entities.VideoItemEntity
import studio.mp3.srstudio.settings.Settings
import java.io.File
import java.util.concurrent.TimeUnit

class ResultActivityTest : AppTest() {

    /** A recorded file with its video_items row, as the service leaves them. */
    private fun recorded(name: String): File {
        // Files go under Settings.outputPath, the same folder the app lists and deletes from.
        val file = File(GlobalContext.get().get<Settings>().outputPath, name)
        file.parentFile!!.mkdirs()
        file.writeText("mp4")
        // The row is keyed by file path, which lets row() find it again with findByFilePath.
        db { it.insert(VideoItemEntity(name, file.path, file.path, "MP4", 12000L)) }
        return file
    }

    private fun row(file: File) = db { it.findByFilePath(file.path) }

    /**
     * When dontTouchPanel is true, the screen must start no service; otherwise it starts the small
     * panel service.
     */
    private fun open(file: File, dontTouchPanel: Boolean = false): ResultActivity {
        val intent = Intent(app, ResultActivity::class.java)
            .putExtra(ResultActivity.EXTRA_FILE_PATH, file.path)
            .putExtra(ResultActivity.EXTRA_VIDEO_LENGTH, 12000L)
            .putExtra(ResultActivity.EXTRA_DONT_TOUCH_PANEL, dontTouchPanel)
        // idle() runs after setup so that work posted during creation has finished before the
        // asserts.
        return Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun resultScreenPlaysThenDeletesTheRecord() {
        val file = recorded("time_1_portrait.mp4")
        val activity = open(file)
        // With the panel flag left false, opening the screen brings back the recording small
        // panel.
        assertEquals("RecordingService:SmallPanel", shadowOf(app).nextStartedService.action)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.adView).visibility)

        // Play hands the file to a chooser that wraps an ACTION_VIEW intent and does not close the
        // screen.
        activity.findViewById<View>(R.id.btnPlay).performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_VIEW, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        activity.findViewById<View>(R.id.btnDelete).performClick()
        idle()
        // The delete runs on an io thread, unawaited.
        waitFor { !file.exists() }
        assertFalse(file.exists())
        assertNull(row(file))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun shareAndSaveHandTheFileOnAndClose() {
        val file = recorded("time_2_landscape.mp4")
        // The panel flag is set here so that the service queue stays empty and the assertNull
        // checks only this screen.
        val sharing = open(file, dontTouchPanel = true)
        assertNull(shadowOf(app).nextStartedService)
        sharing.findViewById<View>(R.id.btnShare).performClick()
        idle()
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("video/mp4", send.type)
        assertTrue(sharing.isFinishing)

        // The same file is opened again, because the share step already finished the first screen.
        val saving = open(file, dontTouchPanel = true)
        saving.findViewById<View>(R.id.btnSaveToGallery).performClick()
        idle()
        // Saving inserts exactly one MediaStore video row named after the file.
        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals(file.name, insert.contentValues.getAsString(MediaStore.Video.Media.DISPLAY_NAME))
        assertTrue(saving.isFinishing)
    }

    @Test
    fun bannerOnlyForUnlicensedUsers() {
        buyLicence()
        val activity = open(recorded("time_3_portrait.mp4"))
        // buyLicence() runs before the screen opens, and the banner view is then GONE rather than
        // INVISIBLE.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.adView).visibility)
    }

    @Test
    fun removeVideoCompletesAndFailsForAnUnknownFile() {
        val model = GlobalContext.get().get<ResultModel>()
        val file = recorded("time_4_portrait.mp4")
        assertTrue(model.removeVideo(file.path).subscribeOn(Schedulers.io()).blockingAwait(5, TimeUnit.SECONDS))
        assertFalse(file.exists())
        // The first call has already deleted the file and its row. The second call finds no row,
        // and the test expects it to fail with NullPointerException.
        model.removeVideo(file.path).subscribeOn(Schedulers.io()).test().await().assertError(NullPointerException::class.java)
    }
}
