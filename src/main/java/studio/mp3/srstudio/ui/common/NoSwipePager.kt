/*
 * A ViewPager that ignores touch swiping until setPagingEnabled(true), since paging starts
 * disabled. It keeps a typed reference to its MainPagerAdapter so getFragment can return pages
 * directly.
 */
package studio.mp3.srstudio.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoSwipePager(context: Context, private val attributes: AttributeSet) : ViewPager(context, attributes) {

    private var mMainPagerAdapter: MainPagerAdapter? = null
    private var isPagingEnabled: Boolean = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While paging is disabled, the && short-circuits, so ViewPager never sees the event and
        // it is reported as unhandled.
        return isPagingEnabled && super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return isPagingEnabled && super.onInterceptTouchEvent(event)
    }

    fun setAdapter(adapter: MainPagerAdapter) {
        super.setAdapter(adapter)
        mMainPagerAdapter = adapter
    }

    /**
     * Returns null until setAdapter is called with a MainPagerAdapter.
     */
    fun getFragment(position: Int): NavigationFragment? {
        return mMainPagerAdapter?.getItem(position)
    }

    fun setPagingEnabled(enabled: Boolean) {
        isPagingEnabled = enabled
    }

}
