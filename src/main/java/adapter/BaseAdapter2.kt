/*
 * Provides a base RecyclerView adapter whose rows are data-binding layouts. Subclasses map each
 * position to a layout id and a ViewModel, and the layout id also serves as the view type used for
 * inflation. The adapter owns a mutable item list, and each mutator pairs its change with the
 * matching notify call.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter2 : RecyclerView.Adapter<BindingViewHolder>() {

    private var items: MutableList<Any?> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the layout resource id from provideLayoutId, so rows with different layouts
        // never share a recycled holder.
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, viewType, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(provideViewModel(position))
    }

    override fun getItemViewType(position: Int): Int {
        return provideLayoutId(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: List<*>) {
        // An ArrayList is kept by reference, so later changes by the caller bypass
        // notifications; any other list is copied.
        this.items = items as? ArrayList<Any?> ?: ArrayList(items)
        notifyDataSetChanged()
    }

    fun get(index: Int): Any? {
        // An out-of-range index gives null instead of throwing, so null can mean either a bad
        // index or a stored null item.
        return if (index in 0..<itemCount) items[index] else null
    }

    fun getAll(): List<Any?> {
        // Returns the live backing list, not a copy.
        return items
    }

    fun add(item: Any?) {
        items.add(item)
        notifyItemInserted(itemCount - 1)
    }

    fun addAll(items: Collection<Any?>) {
        this.items.addAll(items)
        // The parameter shadows the field, so items.size is the added count: 5 rows plus 3 added
        // gives start 5 and count 3.
        notifyItemRangeInserted(itemCount - items.size, items.size)
    }

    fun insert(index: Int, item: Any?) {
        // An index equal to itemCount is accepted and appends the item.
        if (index in 0..itemCount) {
            items.add(index, item)
            notifyItemInserted(index)
        }
    }

    fun update(index: Int, item: Any?) {
        if (index in 0..<itemCount) {
            items[index] = item
            notifyItemChanged(index)
        }
    }

    fun remove(index: Int): Any? {
        return if (index in 0..<itemCount) {
            items.removeAt(index).also {
                notifyItemRemoved(index)
                notifyItemRangeChanged(index, itemCount)
            }
        } else null
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    abstract fun provideViewModel(index: Int): ViewModel

    abstract fun provideLayoutId(position: Int): Int
}
