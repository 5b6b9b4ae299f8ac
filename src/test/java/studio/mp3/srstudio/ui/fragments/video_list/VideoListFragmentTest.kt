/*
 * Covers the video list on the main screen, which is fed from the video_items table. addVideo()
 * writes an .mp4 and its row, as the service does. openList() opens MainActivity and waits until
 * the expected number of rows is laid out. menu() opens a row's popup and picks an entry.
 * chooserTarget() unwraps the intent that a chooser carries. Unlicensed users get a banner row at
 * position 1. The tests cover play, share, save to gallery, delete and rename, including the
 * rename dialog's input checks and the toast shown when a rename fails.
 */
package studio.mp3.srstudio.ui.fragments.video_list

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import studio.mp3.srstudio.AppTest
import studio.mp3.srstudio.R
import studio.mp3.srstudio.data.entities.VideoItemEntity
import studio.mp3.srstudio.settings.Settings
import studio.mp3.srstudio.ui.activities.main.MainActivity
import studio.mp3.srstudio.ui.dialogs.rename.RenameDialog
import java.io.ByteArrayOutputStream
import java.io.File

class VideoListFragmentTest : AppTest() {
    private lateinit var activity: MainActivity




    /** A record as the service leaves it: an .mp4 in the output folder and its video_items row. */
    private fun addVideo(name: String): File {
        // The file content includes the name, so the gallery test can check that exactly these
        // bytes were copied.
        val file = File(GlobalContext.get().get<Settings>().outputPath, name).apply { parentFile!!.mkdirs(); writeText("mp4 $name") }
        // A duration of 65_000 ms is shown in the row as "01:05".
        db { it.insert(VideoItemEntity(name, file.path, file.path, "MP4", 65_000)) }
        return file
    }


    /**
     * The list loads off the main thread, so the test polls until the holder at rows - 1 exists.
     * For unlicensed users one video gives two rows, the video and the banner, which is why most
     * tests pass 2.
     */
    private fun openList(rows: Int): RecyclerView {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.findViewById<RecyclerView>(R.id.rvItems)?.findViewHolderForAdapterPosition(rows - 1) != null }
        return activity.findViewById(R.id.rvItems)
    }

    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    /** Opens the row's popup menu (menu_video_context) and picks [item]: 0 share, 1 gallery, 2 remove, 3 rename. */
    private fun menu(list: RecyclerView, item: Int) {
        // The menu always belongs to row 0, the first video.
        row(list, 0).findViewById<View>(R.id.image_menu).performClick()
        idle()
        (shadowOf(app).latestPopupWindow.contentView as ListView).performItemClick(null, item, 0)
        idle()
    }

    /**
     * Asserts that the started activity is a chooser and returns the intent it wraps.
     */
    private fun chooserTarget(): Intent {
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun listShowsTheVideosFromTheDatabaseTheEmptyStateAndABannerRow() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With an empty table, the empty state is visible and the list is GONE.
        waitFor { activity.findViewById<View>(R.id.layNoVideos)?.visibility == View.VISIBLE }
        val list = activity.findViewById<RecyclerView>(R.id.rvItems)
        assertEquals(View.GONE, list.visibility)

        addVideo("first.mp4")
        addVideo("second.mp4")
        // Rows added after the screen opened still appear, so the list follows the table. Two
        // videos give three items, with the banner between them.
        waitFor { list.findViewHolderForAdapterPosition(2) != null }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layNoVideos).visibility)
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("first.mp4", row(list, 0).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("01:05", row(list, 0).findViewById<TextView>(R.id.tv_duration).text.toString())
        assertTrue(row(list, 1).findViewById<View>(R.id.adView) != null)
        assertEquals("second.mp4", row(list, 2).findViewById<TextView>(R.id.tv_title).text.toString())
        assertFalse(FragmentManager.findFragment<VideoListFragment>(list).getViewModel<VideoListViewModel>().listIsEmpty())
    }

    @Test
    fun licensedUsersGetNoBannerRow() {
        buyLicence()
        addVideo("clip.mp4")
        // With a licence, one video gives one row, and the item count stays at 1 with no banner.
        val list = openList(1)
        waitFor { list.adapter!!.itemCount == 1 }
    }

    @Test
    fun rowClickPlaysTheVideo() {
        addVideo("clip.mp4")
        row(openList(2), 0).findViewById<View>(R.id.layout).performClick()
        val view = chooserTarget()
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The video is passed as a content uri under the movies path, not as a file path, together
        // with a read grant.
        assertEquals("content://screenrecorder.videorecorder.videoeditor.provider/movies/clip.mp4", view.data.toString())
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun menuSharesTheVideo() {
        addVideo("clip.mp4")
        menu(openList(2), 0)
        val send = chooserTarget()
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("video/mp4", send.type)
        assertEquals(
            "content://screenrecorder.videorecorder.videoeditor.provider/movies/clip.mp4",
            send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString()
        )
    }

    @Test
    fun menuSavesTheVideoToTheGallery() {
        addVideo("clip.mp4")
        val list = openList(2)
        val gallery = ByteArrayOutputStream()
        // The stream is registered at id 1, the uri the test expects the first insert to return.
        // That way the bytes the save writes land in the gallery buffer.
        shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1), gallery)
        menu(list, 1)
        val row = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row.uri)
        assertEquals("clip.mp4", row.contentValues.getAsString(MediaStore.Video.Media.DISPLAY_NAME))
        assertEquals("mp4 clip.mp4", gallery.toString())
    }

    @Test
    fun menuDeletesTheVideoFileAndRow() {
        val file = addVideo("clip.mp4")
        menu(openList(2), 2)
        // Both the file and the empty state are checked, because deletion runs asynchronously and
        // the list must refresh afterwards.
        waitFor { !file.exists() && activity.findViewById<View>(R.id.layNoVideos).visibility == View.VISIBLE }
        assertNull(db { it.findByFilePath(file.path) })
    }

    @Test
    fun menuRenamesTheVideoAndRefusesEmptyOrSpecialNames() {
        val file = addVideo("clip.mp4")
        menu(openList(2), 3)
        val dialog = activity.supportFragmentManager.findFragmentByTag(RenameDialog.TAG)!!.requireView()
        val name = dialog.findViewById<EditText>(R.id.editText)
        assertEquals("clip.mp4", name.text.toString())
        fun save(text: String) {
            name.setText(text)
            idle()
            dialog.findViewById<View>(R.id.btnSave).performClick()
            idle()
        }

        // An empty name and a name with ":" are each refused with a toast.
        save("")
        assertEquals("The name must not be empty", ShadowToast.getTextOfLatestToast())
        save("a:b")
        assertEquals("The name must not contain special characters", ShadowToast.getTextOfLatestToast())
        // Refused names leave the file where it was.
        assertTrue(file.exists())

        save("Holiday")
        // "Holiday" gains .mp4 as in RenameViewModelTest, and both the path and the title of the
        // row change to the new name.
        val renamed = File(file.parent, "Holiday.mp4")
        waitFor { db { it.findByFilePath(renamed.path) }?.title == "Holiday.mp4" }
        assertTrue(renamed.exists() && !file.exists())
        assertNull(db { it.findByFilePath(file.path) })
    }

    @Test
    fun failedRenameShowsAMessage() {
        // The row is kept but its file is removed, so the rename has nothing to move and fails.
        addVideo("clip.mp4").delete()
        menu(openList(2), 3)
        val dialog = activity.supportFragmentManager.findFragmentByTag(RenameDialog.TAG)!!.requireView()
        dialog.findViewById<EditText>(R.id.editText).setText("Holiday")
        idle()
        dialog.findViewById<View>(R.id.btnSave).performClick()
        // The failure arrives asynchronously, so the test polls for the toast instead of checking
        // it right after the click.
        waitFor { ShadowToast.getTextOfLatestToast() == "Unable to rename the file" }
    }
}
