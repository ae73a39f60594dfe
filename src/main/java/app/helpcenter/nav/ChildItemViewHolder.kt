/*
 * Wraps one child row's binding and attaches a single click listener at creation, so a recycled
 * holder keeps it across rebinding.
 */
package app.helpcenter.nav

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChildrenItemBinding
import com.welderel.checkout.shipping.otherpersonpickup.ActionClickListener

class ChildItemViewHolder(
    val adapter: ChildItemAdapter,
    val binding: ChildrenItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener(ActionClickListener(3, adapter, this))
    }
}
