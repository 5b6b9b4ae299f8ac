/*
 * Helpers for screen navigation: swapping the fragment shown in the frame_content container, and
 * hiding the app's task from the recent apps list.
 */
package studio.mp3.srstudio.utils

import android.app.ActivityManager
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import studio.mp3.srstudio.R

class ActivityUtils(val context: Context) {
    fun setCurrentFragment(activity: FragmentActivity,
                           fragment: Fragment,
                           addToBackStack: Boolean,
                           tag: String,
                           useFragmentAnimation: Boolean) {
        val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        if (useFragmentAnimation) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        }
        // The tag names both the fragment, for lookup by tag, and the back stack entry, so Back
        // returns to the previous fragment only when addToBackStack is true.
        transaction.replace(R.id.frame_content, fragment, tag).apply {
            if (addToBackStack) {
                addToBackStack(tag)
            }
            // Unlike commit, this does not throw after the activity has saved its state, but the
            // change may be lost when that state is restored.
            commitAllowingStateLoss()
        }
    }

    fun excludeCurrentActivityFromRecent() {
        try {
            val manager = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)
            val tasks = manager?.appTasks
            if (tasks != null && tasks.size > 0) {
                // Only the first task in the app's task list is marked.
                tasks[0].setExcludeFromRecents(true)
            }
        } catch (e: Exception) {
            // Best effort only; failures are ignored.
        }
    }
}
