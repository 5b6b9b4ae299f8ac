/*
 * A list row supplies the layout resource id it is drawn with.
 */
package studio.mp3.srstudio.adapters.base

import androidx.annotation.LayoutRes

interface BaseListItem {
    @LayoutRes
    fun getLayoutId(): Int
}
