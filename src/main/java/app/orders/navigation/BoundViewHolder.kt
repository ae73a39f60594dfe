/*
 * Binds a SingleTextBinding row whose root view, from construction on, sends clicks to an
 * ActionClickListener built with 8, the adapter and this holder.
 */
package app.orders.navigation

import app.databinding.SingleTextBinding
import app.home.model.SectionAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welderel.checkout.shipping.otherpersonpickup.ActionClickListener

class BoundViewHolder(
    sectionAdapter: SectionAdapter,
    val binding: SingleTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener(ActionClickListener(8, sectionAdapter, this))
    }
}
