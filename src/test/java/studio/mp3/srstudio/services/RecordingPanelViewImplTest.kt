package studio.mp3.srstudio.services

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowWindowManagerImpl
import studio.mp3.srstudio.AppTest
import studio.mp3.srstudio.R
import studio.mp3.srstudio.settings.Settings
import studio.mp3.srstudio.settings.VideoResolution
import studio.mp3.srstudio.ui.activities.main.MainActivity

class RecordingPanelViewImplTest : AppTest() {
    private val panel get() = GlobalContext.get().get<RecordingPanelView>()

    private val windows
        get() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE) as WindowManager).views

    /** The panel's windows: the big panel holds the record button, the small one the mode dot, the hidden one the edge timer. */
    private fun big() = windows.single { it.findViewById<View>(R.id.btn_rec) != null }
    private fun small() = windows.single { it.findViewById<View>(R.id.img_rec_mode) != null }
    private fun hidden() = windows.single { it.findViewById<View>(R.id.text_time_on_hided) != null }
    private fun bin() = windows.single { v ->
        ArrayList<View>().also { v.findViewsWithText(it, app.getString(R.string.cd_panel_remove), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.isNotEmpty()
    }

    private fun touch(view: View, action: Int, x: Int, y: Int) {
        val event = MotionEvent.obtain(0, 0, action, x.toFloat(), y.toFloat(), 0)
        view.dispatchTouchEvent(event)
        event.recycle()
        idle(100)
    }

    private fun showPanel() = Robolectric.buildService(
        RecordingService::class.java, Intent(app, RecordingService::class.java).setAction("RecordingService:ShowPanel")
    ).create().startCommand(0, 1).also { idle(100) }

    @Test
    fun panelShowsMinimisesHidesToTheEdgeAndOpensAgain() {
        ShadowSettings.setCanDrawOverlays(true)
        // 1 GiB free, wherever the model looks for it.
        for (dir in listOf(Environment.getExternalStorageDirectory(), Environment.getDataDirectory())) {
            ShadowStatFs.registerStats(dir, 2 * 262_144, 262_144, 262_144)
        }
        showPanel()
        assertTrue(panel.isVisible())
        assertEquals(View.VISIBLE, big().visibility)
        assertEquals(View.VISIBLE, big().findViewById<ImageView>(R.id.btn_rec).visibility)
        // The time-left indicator: 1 GiB at the unlicensed 540p rate (160,248 B/s) is 6,700 s.
        assertEquals(VideoResolution.RES_540, GlobalContext.get().get<Settings>().resolution)
        assertEquals("01:51", big().findViewById<TextView>(R.id.text_format).text.toString())

        big().findViewById<ImageView>(R.id.btn_control).performClick()
        idle(100)
        assertEquals(View.GONE, big().visibility)
        assertEquals(View.VISIBLE, small().visibility)
        // The bubble, inflated since the last reading, shows it at once.
        assertEquals("01:51", small().findViewById<TextView>(R.id.text_format).text.toString())

        // Left alone for 2 s, the small panel goes to the edge.
        idle(2100)
        assertEquals(View.GONE, small().visibility)
        assertEquals(View.VISIBLE, hidden().visibility)

        // A vertical drag along the edge, with 1 px of sideways jitter, only moves it there.
        touch(hidden(), MotionEvent.ACTION_DOWN, 300, 200)
        touch(hidden(), MotionEvent.ACTION_MOVE, 301, 250)
        touch(hidden(), MotionEvent.ACTION_MOVE, 301, 300)
        touch(hidden(), MotionEvent.ACTION_UP, 301, 300)
        assertEquals(View.VISIBLE, hidden().visibility)
        assertEquals(View.GONE, small().visibility)

        // A tap on the edge brings the small panel back.
        touch(hidden(), MotionEvent.ACTION_DOWN, 300, 200)
        touch(hidden(), MotionEvent.ACTION_UP, 300, 200)
        assertEquals(View.VISIBLE, small().visibility)
        assertEquals(View.GONE, hidden().visibility)
    }

    @Test
    fun draggingTheSmallPanelOntoTheBinRemovesIt() {
        ShadowSettings.setCanDrawOverlays(true)
        showPanel()
        big().findViewById<ImageView>(R.id.btn_control).performClick()
        idle(100)

        // A drag that ends away from the bin keeps the panel.
        touch(small(), MotionEvent.ACTION_DOWN, 200, 300)
        touch(small(), MotionEvent.ACTION_MOVE, 150, 250)
        touch(small(), MotionEvent.ACTION_MOVE, 160, 260)
        val location = IntArray(2).also { bin().getLocationOnScreen(it) }
        val binX = location[0] + bin().width / 2
        val binY = location[1] + bin().height / 2
        assertTrue(bin().width > 0)
        assertTrue(binX != 160 || binY != 260)
        touch(small(), MotionEvent.ACTION_UP, 160, 260)
        assertTrue(panel.isVisible())
        assertEquals(View.VISIBLE, small().visibility)

        // Dropped on the bin, it is removed.
        touch(small(), MotionEvent.ACTION_DOWN, 200, 300)
        touch(small(), MotionEvent.ACTION_MOVE, 150, 250)
        touch(small(), MotionEvent.ACTION_MOVE, binX, binY)
        touch(small(), MotionEvent.ACTION_UP, binX, binY)
        assertFalse(panel.isVisible())
        assertEquals(View.GONE, small().visibility)
        idle(2100)
        assertEquals(View.GONE, small().visibility)
        assertTrue(windows.none { it.findViewById<View>(R.id.text_time_on_hided)?.visibility == View.VISIBLE })
    }

    @Test
    fun showPanelWithoutOverlaysOpensTheVideos() {
        ShadowSettings.setCanDrawOverlays(false)
        showPanel()
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(0, main.getIntExtra("EXTRA_SELECT_TAB_ON_OPEN", -1))
        assertTrue(windows.isEmpty())
    }
}
