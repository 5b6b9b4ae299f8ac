/*
 * List adapter operations: append one or many, insert at an index, clear, and remove by position.
 */
package studio.mp3.srstudio.adapters.base

interface BaseListAdapter<T> {
    fun add(newItem: T)

    fun add(newItems: List<T>?)

    fun addAtPosition(position: Int, newItem: T)

    fun clearAll()

    fun remove(position: Int)
}
