/*
 * The contract that RateUsViewModel drives: show, error toast and close, plus activity access
 * inherited from ActivityProvider.
 */
package studio.mp3.srstudio.ui.dialogs.reateus

import androidx.fragment.app.FragmentActivity
import studio.mp3.srstudio.ui.fragments.main.ActivityProvider

interface RateUsView: ActivityProvider {

    fun show(activity: FragmentActivity)
    fun showErrorToast()
    fun close()

}
