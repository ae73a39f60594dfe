/*
 * Lists Children with the ChildrenItemBinding3 layout, and each ChildSelectViewHolder binds the
 * row at its position and reports clicks through this adapter.
 */
package app.helpcenter.nav

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChildrenItemBinding3
import com.solvelia.helpcenter.data.model.Children

public class ChildSelectAdapter(
    val clickListener: HelpCenterItemClickListener
) : RecyclerView.Adapter<ChildSelectViewHolder>() {
    /** The click listener under the name the row click handler (ActionClickListener) reads. */
    val listener: HelpCenterItemClickListener
        get() = clickListener

    /**
     * No method here fills this list or notifies the RecyclerView, so callers must do both after
     * any change.
     */
    val items = ArrayList<Children>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ChildSelectViewHolder, position: Int) {
        holder.binding.child = holder.adapter.items[position]
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChildSelectViewHolder {
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding = ChildrenItemBinding3.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ChildSelectViewHolder(this, binding)
    }
}
