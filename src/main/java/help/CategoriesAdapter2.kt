/*
 * Shows a list of Children entries as single-text rows in a RecyclerView. onCreateViewHolder
 * inflates a SingleTextBinding row and wraps it with this adapter in a CategoryViewHolder.
 * onBindViewHolder then writes the entry's name into that row and attaches a click listener built
 * from the holder's adapter and the entry.
 */
package help

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welderel.checkout.shipping.otherpersonpickup.ActionClickListener
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.helpcenter.presentation.helpcategories.HelpCategoriesFragment
import app.databinding.SingleTextBinding

class CategoriesAdapter2(val fragment: HelpCategoriesFragment) : RecyclerView.Adapter<CategoryViewHolder>() {

    /**
     * Backing list for getItemCount and onBindViewHolder. Callers fill and change it directly, and
     * the adapter itself never modifies it.
     */
    val items: ArrayList<Children> = arrayListOf()

    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val data = items[position]
        holder.binding.textView.text = data.name

        with(holder.binding.root) {
            // A new listener is set on every bind, so a recycled row carries the item at its
            // current position rather than the one it showed before.
            setOnClickListener(ActionClickListener(6, holder.adapter, data))
        }

        with(holder.binding) {
            // Applies pending data-binding changes now instead of waiting for the next frame, so
            // the row is up to date before it is drawn.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // The attach flag is false because RecyclerView attaches item views itself.
        val binding = SingleTextBinding.inflate(
            inflater,
            parent,
            false
        )

        return CategoryViewHolder(this, binding)
    }

}
