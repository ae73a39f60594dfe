package corner.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductViewBinding
import app.productlist.ProductViewItem
import com.solvelia.R
import filter.adapter.ItemClickListener
import remoteconfig.RemoteConfigManager

/**
 * Adapter of the product carousels that report what the user sees: every bound card goes to
 * [visibilityListener] as onItemVisible, and once the first card (the corner of the carousel) is
 * laid out, its horizontal position on screen goes to onCornerItemVisible, which places the
 * carousel's tooltip.
 */
class CornerVisibilityHolder(
    val visibilityListener: ItemVisibilityListener?,
    val solveliaRemoteConfig: RemoteConfigManager
) : RecyclerView.Adapter<CornerItemViewHolder>() {

    val items: ArrayList<ProductViewItem> = arrayListOf()

    /**
     * Shows the given list; entries that are not product items are left out, and a value that is
     * not a list empties the carousel.
     */
    fun setItems(list: Any?) {
        items.clear()
        (list as? List<*>)?.forEach { item ->
            if (item is ProductViewItem) items.add(item)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CornerItemViewHolder {
        val binding = DataBindingUtil.inflate<ProductViewBinding>(
            LayoutInflater.from(parent.context), R.layout.item_buy_it_again, parent, false
        )
        // Cards stand side by side in the carousel at the card width (card_width), not the list's.
        binding.productView.layoutParams.width = binding.productView.cardWidth
        return CornerItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CornerItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        visibilityListener?.onItemVisible(position, item)
        if (position == 0) {
            // Measured after layout, when the card has its place in the carousel.
            holder.itemView.post {
                if (holder.itemView.parent is RecyclerView) {
                    ItemClickListener(this, holder, position, 1).onClick(holder.itemView)
                }
            }
        }
    }
}
