/*
 * Holds one selectable child row and sets its root click listener once, handing the adapter and
 * this holder to the handler.
 */
package app.helpcenter.nav

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChildrenItemBinding3
import com.welderel.checkout.shipping.otherpersonpickup.ActionClickListener

class ChildSelectViewHolder(
    val adapter: ChildSelectAdapter,
    val binding: ChildrenItemBinding3
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener(ActionClickListener(5, adapter, this))
    }
}
