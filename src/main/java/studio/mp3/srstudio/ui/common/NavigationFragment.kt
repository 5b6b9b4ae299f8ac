/*
 * Base for pager pages that tracks selection: isSelected changes only through onSelected and
 * onUnselected, so overrides should call super.
 */
package studio.mp3.srstudio.ui.common

import androidx.fragment.app.Fragment

abstract class NavigationFragment: Fragment() {

    var isSelected: Boolean = false
        private set

    open fun onSelected() {
        isSelected = true
    }

    open fun onUnselected() {
        isSelected = false
    }

    abstract fun onReselected()

}
