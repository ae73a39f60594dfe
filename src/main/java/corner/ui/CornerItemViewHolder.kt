package corner.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductViewBinding
import app.productlist.ProductViewItem

/**
 * One product card of a corner carousel (the item_buy_it_again card, a ProductView bound from its
 * ProductViewItem).
 */
class CornerItemViewHolder(val binding: ProductViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ProductViewItem) {
        binding.setProductModel(item)
        binding.executePendingBindings()
    }
}
