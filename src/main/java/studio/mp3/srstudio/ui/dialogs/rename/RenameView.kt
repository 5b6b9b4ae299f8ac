/*
 * Contract RenameDialog implements so the rename ViewModel can show or close the dialog, report
 * errors and reach the activity.
 */
package studio.mp3.srstudio.ui.dialogs.rename

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import studio.mp3.srstudio.data.dto.VideoItem
import studio.mp3.srstudio.ui.fragments.main.ActivityProvider

interface RenameView : ActivityProvider {
    fun show(item: VideoItem, activity: FragmentActivity)
    fun close()
    fun showErrorToast(@StringRes message: Int)
}
