/*
 * Lets callers get a FragmentActivity from whatever object implements this interface.
 */
package studio.mp3.srstudio.ui.fragments.main

import androidx.fragment.app.FragmentActivity

interface ActivityProvider {
    fun provideActivity(): FragmentActivity
}
