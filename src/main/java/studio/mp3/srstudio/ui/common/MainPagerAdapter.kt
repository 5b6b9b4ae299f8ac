/*
 * Serves pager pages from a list filled through addFragment, so the page count is whatever has
 * been added so far. Titles are fixed by position: video for 0, settings for 1, and null for any
 * later page.
 */
package studio.mp3.srstudio.ui.common

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.ArrayList
import studio.mp3.srstudio.R

class MainPagerAdapter(
    val context: Context,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    /**
     * The capacity of 2 only preallocates space. addFragment does not notify the pager, so pages
     * should be added before the adapter is attached.
     */
    private val fragmentList: MutableList<NavigationFragment> = ArrayList(2)

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): NavigationFragment {
        // A position outside the added range throws IndexOutOfBoundsException.
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> context.resources.getText(R.string.text_video)
            1 -> context.resources.getText(R.string.text_settings)
            else -> null
        }
    }

    fun addFragment(fragment: NavigationFragment) {
        fragmentList.add(fragment)
    }

}
