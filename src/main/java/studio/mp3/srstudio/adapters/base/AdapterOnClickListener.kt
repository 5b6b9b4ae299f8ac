/*
 * Callback an adapter calls with the item of type T that was tapped.
 */
package studio.mp3.srstudio.adapters.base

interface AdapterOnClickListener<T> {
    fun onClickItem(item: T)
}
