/*
 * Checks the main screen: the first-run tutorial and its animation, the two tabs, the free-records
 * header with its storage and time estimates, the record button that hands off to
 * RecordingService, and the pro button that opens offers. Both tests build MainActivity with
 * Robolectric and advance time with idle, so that view-model updates and animations run.
 */
package studio.mp3.srstudio.ui.activities.main

import android.os.Environment
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowStatFs
import studio.mp3.srstudio.AppTest
import studio.mp3.srstudio.R
import studio.mp3.srstudio.services.RecordingService
import studio.mp3.srstudio.ui.common.NoSwipePager
import studio.mp3.srstudio.ui.activities.offers.OffersActivity

class MainActivityTest : AppTest() {
    @Test
    fun mainScreenShowsTutorialTabsHeaderAndStartsRecordOrOffers() {
        // 1 GB free: "1GB", and at the default 540p about 6,700 s of record.
        for (dir in listOf(Environment.getDataDirectory(), Environment.getExternalStorageDirectory()))
            // 262,144 blocks of ShadowStatFs's default 4,096 bytes makes 1 GiB. It is registered
            // for both the data and external directories, so either source gives the same figure.
            ShadowStatFs.registerStats(dir, 262_144, 262_144, 262_144)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()

        val helper = activity.findViewById<View>(R.id.layHelper)
        assertEquals(View.VISIBLE, helper.visibility)
        activity.findViewById<View>(R.id.button).performClick()
        idle()
        // OK clears the tutorial flag in the view model, and the helper view follows it to GONE.
        assertEquals(false, activity.getViewModel<MainActivityViewModel>().isTutorialVisible.value)
        assertEquals(View.GONE, helper.visibility)

        val tabs = activity.findViewById<TabLayout>(R.id.tl_navigation)
        assertEquals(listOf("Videos", "Settings"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pages = activity.findViewById<NoSwipePager>(R.id.view_pager)
        // On open, the page of the first tab is the one selected.
        assertEquals(listOf(true, false), (0 until tabs.tabCount).map { pages.getFragment(it)!!.isSelected })
        // No record has been used yet, so all 3 free records are left.
        assertEquals("Free records left today: 3 of 3", activity.findViewById<TextView>(R.id.textView3).text.toString())
        assertEquals("1GB", activity.findViewById<TextView>(R.id.tvFreeSpaceValue).text.toString())
        // About 6,700 s is 1 h 51.7 min, shown as hours and minutes, "01:51".
        assertEquals("01:51 left", activity.findViewById<TextView>(R.id.tvTimeText).text.toString())

        val found = ArrayList<View>()
        // The record button is found by its content description. single() fails if no view, or
        // more than one, carries it.
        activity.window.decorView.findViewsWithText(found, "Start recording", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.single().performClick()
        val start = shadowOf(app).nextStartedService
        assertEquals(RecordingService::class.java.name, start.component!!.className)
        // The main screen does not record by itself: it hands the service the
        // ShowPanelOrStartRecord action with place "menu".
        assertEquals("RecordingService:ShowPanelOrStartRecord", start.action)
        assertEquals("menu", start.getStringExtra("RecordingService:Extra:Place"))

        activity.findViewById<View>(R.id.btnPro).performClick()
        val offers = shadowOf(activity).nextStartedActivity
        assertEquals(OffersActivity::class.java.name, offers.component!!.className)
        // The pro button opens offers with the same place, "limit", that the daily-limit path
        // uses.
        assertEquals("limit", offers.getStringExtra("place"))
    }

    @Test
    fun tutorialAnimationStopsWithTheActivityAndOnOk() {
        // idle() alone would run the animation to its end, so frames are paused.
        ShadowChoreographer.setPaused(true) // frames only as time passes, so idling does not run the animation to its end
        // Samples position and rotation four times, 70 ms apart. More than one distinct pair means
        // the view is still animating.
        fun moves(view: View) = (0..3).map { idle(70); view.y to view.rotation }.distinct().size > 1
        val destroyed = Robolectric.buildActivity(MainActivity::class.java).setup()
        val hand = destroyed.get().findViewById<View>(R.id.img_hand)
        assertTrue(moves(hand))
        destroyed.pause().stop().destroy()
        // The hand view keeps its last state after destroy, and it must no longer move.
        assertFalse(moves(hand))

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val chevron = activity.findViewById<View>(R.id.img_chevron)
        assertTrue(moves(chevron))
        activity.findViewById<View>(R.id.button).performClick()
        idle()
        // Pressing OK must stop the chevron's animation as well as hide the tutorial.
        assertFalse(moves(chevron))
    }
}
