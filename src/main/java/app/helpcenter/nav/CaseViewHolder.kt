/*
 * Holds one case row's binding and sets a single root click listener when the holder is created,
 * passing it the adapter and this holder.
 */
package app.helpcenter.nav

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CreateCaseBindingBase
import com.welderel.checkout.shipping.otherpersonpickup.ActionClickListener

class CaseViewHolder(
    val adapter: CaseAdapter,
    val binding: CreateCaseBindingBase
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener(ActionClickListener(4, adapter, this))
    }
}
