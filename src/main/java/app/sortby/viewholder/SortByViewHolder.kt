package app.sortby.viewholder

import app.databinding.SortByItemBinding
import app.recycler.BaseDeliveryViewHolder
import app.sortby.adapter.SortByAdapter
import com.solvelia.ui.sortby.model.ItemSortByModel

/** One sort option row: binds its model and reports its click to the adapter. */
class SortByViewHolder(val binding: SortByItemBinding, val adapter: SortByAdapter) : BaseDeliveryViewHolder(binding.root) {
    override fun onBind(position: Int) = onViewTypeBind(position, adapter.items[position])

    override fun onViewTypeBind(position: Int, list: Any?) {
        val model = list as ItemSortByModel
        model.onSortByItemClicked = adapter
        binding.setModel(model)
        binding.executePendingBindings()
    }
}
