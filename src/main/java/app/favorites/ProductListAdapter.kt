package app.favorites

import adapter.DisplayableItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ProductViewBinding
import app.ixvafen.CartItemDiffCallback
import app.productlist.ProductViewItem
import com.solvelia.R
import corner.ui.CornerItemViewHolder
import remoteconfig.RemoteConfigManager

/**
 * The product cards of the favourites landing (kind 0) and cross-selling (kind 1) carousels: one
 * item_buy_it_again card per ProductViewItem, rows diffed with CartItemDiffCallback.
 */
class ProductListAdapter(val solveliaRemoteConfig: RemoteConfigManager, val kind: Int) :
    ListAdapter<DisplayableItem, CornerItemViewHolder>(CartItemDiffCallback) {

    /** The owner's row count, kept equal to the list shown. */
    var items: ObservableInt? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CornerItemViewHolder =
        CornerItemViewHolder(
            DataBindingUtil.inflate<ProductViewBinding>(
                LayoutInflater.from(parent.context), R.layout.item_buy_it_again, parent, false
            )
        )

    override fun onBindViewHolder(holder: CornerItemViewHolder, position: Int) {
        holder.bind(getItem(position) as ProductViewItem)
    }

    override fun onCurrentListChanged(previousList: MutableList<DisplayableItem>, currentList: MutableList<DisplayableItem>) {
        items?.set(currentList.size)
    }
}
