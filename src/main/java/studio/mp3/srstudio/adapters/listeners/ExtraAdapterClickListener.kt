/*
 * Adds menu, remove, rename, share and save-to-gallery callbacks to the item click callback, each
 * receiving the affected item.
 */
package studio.mp3.srstudio.adapters.listeners

import studio.mp3.srstudio.adapters.base.AdapterOnClickListener

interface ExtraAdapterClickListener<T> : AdapterOnClickListener<T> {
    fun onMenuItem(item: T)
    fun onRemoveItem(item: T)
    fun onRenameItem(item: T)
    fun onShareItem(item: T)
    fun onSaveToGalleryItem(item: T)
}
