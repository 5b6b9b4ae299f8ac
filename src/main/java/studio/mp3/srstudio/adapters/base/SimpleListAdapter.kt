package studio.mp3.srstudio.adapters.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class SimpleListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    BaseListAdapter<BaseListItem> {

    protected val items: ArrayList<BaseListItem> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    // The item's layout id doubles as its view type
    override fun getItemViewType(position: Int): Int {
        return items[position].getLayoutId()
    }

    /**
     * viewType must be a layout id, as getItemViewType returns; RecyclerView attaches the view, so
     * attachToRoot is false.
     */
    protected fun inflateByViewType(context: Context?, viewType: Int, parent: ViewGroup): View {
        return LayoutInflater.from(context).inflate(viewType, parent, false)
    }

    override fun add(newItem: BaseListItem) {
        items.add(newItem)
        notifyDataSetChanged()
    }

    override fun add(newItems: List<BaseListItem>?) {
        // A null list returns early without notifying; toList copies the caller's list first.
        items.addAll(newItems?.toList()?: return)
        notifyDataSetChanged()
    }

    override fun addAtPosition(position: Int, newItem: BaseListItem) {
        // Position must lie in 0..size, or add throws before anything is notified.
        items.add(position, newItem)
        // A subclass may show more rows than items (an ad row), so the list index is no row position.
        notifyDataSetChanged()
    }

    override fun clearAll() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun remove(position: Int) {
        // An out-of-range position throws before anything is notified.
        items.removeAt(position)
        notifyDataSetChanged()
    }
}
