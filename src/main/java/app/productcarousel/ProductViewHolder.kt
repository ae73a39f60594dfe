/*
 * Binds one product tile of a carousel. It builds a SearchResultPresenter from the adapter's item
 * and the cart quantity for its SKU, then applies any pending local increase or decrease of that
 * quantity. After that it sets a promotion or sticker label and reports the item's first display
 * for analytics. The adapter's shared helpers supply preferences, configuration, the cart worker
 * and the section holder, each cast to a concrete type here. The local count flags on the Result
 * are cleared as they are applied, so each pending change is counted once.
 */
package app.productcarousel

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solvelia.R
import app.belronex.SearchNavigator
import app.catalog.viewmodel.ProductListAdapter
import app.catalog.viewmodel.ProductListAdapter.Companion.bindLabel
import app.databinding.ProductVariantBinding
import app.home.SlotHolder
import app.home.HomeViewModel
import app.home.HomeViewModel2
import com.solvelia.model.TypedModel
import app.ui.base.BaseViewHolder2
import app.catalog.viewmodel.ProductPriceCalculator
import com.solvelia.cart.core.CartWorker
import com.solvelia.configmodel.MxnStickerConfigModel
import com.solvelia.search.model.Result

class ProductViewHolder(
    val adapter: ProductListAdapter,
    val binding: ProductVariantBinding
) : BaseViewHolder2(binding.root) {
    /** The tile's inner list (rc_items); the adapter's listItemType is its item layout. */
    private var innerList: RecyclerView? = null

    override fun onViewTypeBind(position: Int, model: TypedModel) {
    }

    override fun onBind(position: Int) {
        val productGridDetail = binding
        val scanAndGo = productGridDetail.tvMxnSticker
        // The inner list is looked up on every bind and kept for the visibility check below.
        val rcItems = productGridDetail.root.findViewById<RecyclerView>(R.id.rc_items)
        innerList = rcItems
        val item = adapter.itemList[position] as Result
        val productPriceCalculator = ProductPriceCalculator(
            item,
            adapter.prefrenceHelper,
            productGridDetail.root.context,
            adapter.solveliaConfiguration,
            adapter.solveliaRemoteConfig
        )
        val cartWorker = adapter.productVariantProcessor as SearchNavigator
        val cartWrapper : CartWorker = adapter.cartWorker as CartWorker
        // The starting quantity comes from the cart worker, keyed by the item's SKU.
        val quantity = cartWrapper.getQuantity(item.sku)
        val itemModel = SearchResultPresenter(
            item,
            adapter.prefrenceHelper,
            true,
            cartWorker,
            adapterPosition,
            productGridDetail.root.context,
            adapter.solveliaConfiguration,
            adapter.solveliaRemoteConfig
        ).apply {
            this.quantity = quantity
            state = 0
            expanded = false
        }
        // The increase flag is checked first, so if both flags are set only the increase runs and
        // the decrease flag waits for a later bind. Example: a cart quantity of 3 shows as 4, with
        // hasQuantity true and the label computed for 4.
        if (item.increaseCartCountLocally) {
            (adapter.itemList[position] as Result).increaseCartCountLocally = false
            itemModel.isLoading.set(false)
            itemModel.expanded = (adapter.itemList[position] as Result).isExpressProduct
            ProductListAdapter.getItemVisiblePercent(innerList, position)
            (adapter.itemList[position] as Result).showToolTip = false
            itemModel.state = 2
            itemModel.quantity = itemModel.quantity + 1
            itemModel.isZeroQuantity.value = false
            itemModel.hasQuantity.value =
                itemModel.quantity > 0
            itemModel.quantityLabel.value =
                productPriceCalculator.getQuantityLabel(itemModel.quantity)
        } else if (item.decreaseCartCountLocally) {
            (adapter.itemList[position] as Result).decreaseCartCountLocally = false
            itemModel.expanded = (adapter.itemList[position] as Result).isExpressProduct
            ProductListAdapter.getItemVisiblePercent(innerList, position)
            (adapter.itemList[position] as Result).showToolTip = false
            itemModel.state = 2
            itemModel.isLoading.set(false)
            // Example: a quantity of 1 becomes 0, which sets isZeroQuantity to true and
            // hasQuantity to false before the label is recomputed.
            itemModel.quantity = itemModel.quantity - 1
            itemModel.isZeroQuantity.value = itemModel.quantity == 0
            itemModel.hasQuantity.value =
                itemModel.quantity > 0
            itemModel.quantityLabel.value =
                productPriceCalculator.getQuantityLabel(itemModel.quantity)
        }
        binding.setViewModel(itemModel)
        // Runs the pending bindings at once, so the views reflect the new presenter right away
        // rather than on the next frame.
        binding.executePendingBindings()

        // A promotion label takes precedence over the configured sticker
        if (item.promotions.isNotEmpty() && !item.promotions.first().displayName.isNullOrEmpty()) {
            val promo = item.promotions.first()
            // A colour that is null or empty falls back to a fixed default.
            val bgColor = promo.bgColor?.ifEmpty { "#1D1D1D" } ?: "#1D1D1D"
            val fontColor = promo.textColor?.ifEmpty { "#FEFEFF" } ?: "#FEFEFF"
            val label = promo.displayName?.isNotEmpty() ?: false

            if (label) {
                adapter.bindLabel(bgColor, Color.parseColor(fontColor), promo.displayName, scanAndGo)

            }
        } else {
            val mxnStickerConfig = adapter.solveliaRemoteConfig.mxnStickerConfig.value as MxnStickerConfigModel
            // Attributes that are not a map, or have no "sticker-mxn" entry, give empty text,
            // which hides the sticker.
            val attributes = item.attributes as? Map<*, *>
            val scanAndGoText = attributes?.get("sticker-mxn") as String? ?: ""
            // The sticker shows only when its text and both configured colours are non-empty.
            // Otherwise the label view is removed from the layout.
            if (scanAndGoText.isNotEmpty() && mxnStickerConfig.backgroundColor.isNotEmpty() && mxnStickerConfig.fontColor.isNotEmpty()) {
                adapter.bindLabel(mxnStickerConfig.backgroundColor, Color.parseColor(mxnStickerConfig.fontColor), scanAndGoText, scanAndGo)
            } else {
                scanAndGo.visibility = View.GONE
            }
        }

        // Each item is tracked only once per section
        val slotHolder = adapter.variantHelper as SlotHolder?
        if (slotHolder != null) {
            // Slot position 0 selects HomeViewModel, which tracks with its category name. Any
            // other position selects HomeViewModel2, which tracks with a null category.
            when (slotHolder.position) {
                0 -> {
                    val list = slotHolder.owner as HomeViewModel
                    val itemList = list.sectionItems
                    // Membership uses the Result's equals, so only the first bind tracks the item
                    // and later binds of an equal item are skipped.
                    if (!itemList.contains(item)) {
                        list.homeAnalyticsManager.trackCarouselProductDisplay(item, position, list.categoryName)
                        itemList.add(item)
                    }
                }
                else -> {
                    val list = slotHolder.owner as HomeViewModel2
                    val itemList = list.pendingItems
                    if (!itemList.contains(item)) {
                        list.homeAnalyticsManager.trackCarouselProductDisplay(item, position, null)
                        itemList.add(item)
                    }
                }
            }
        }

    }

}
