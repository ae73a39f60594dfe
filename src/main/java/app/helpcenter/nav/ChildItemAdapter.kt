/*
 * Lists Children rows in a RecyclerView, and submitList replaces the whole list at once. Each
 * ChildItemViewHolder reads its row from this adapter's items by position.
 */
package app.helpcenter.nav

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChildrenItemBinding
import com.solvelia.helpcenter.data.model.Children

class ChildItemAdapter(
    val clickListener: HelpCenterItemClickListener
) : RecyclerView.Adapter<ChildItemViewHolder>() {
    /** The click listener under the name the row click handler (ActionClickListener) reads. */
    val listener: HelpCenterItemClickListener
        get() = clickListener

    val items = ArrayList<Children>()

    /** Replaces the rows with children and redraws the list. */
    fun submitList(children: List<Children>) {
        // Clearing before adding means an empty children list empties the view.
        // notifyDataSetChanged then redraws every row, because no per-item diff is computed.
        items.clear()
        items.addAll(children)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ChildItemViewHolder, position: Int) {
        // executePendingBindings applies the new child right away, so a recycled row never shows
        // its old data for a frame.
        holder.binding.children = holder.adapter.items[position]
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChildItemViewHolder {
        val binding = ChildrenItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChildItemViewHolder(this, binding)
    }
}
