/*
 * Compares list items for `DiffUtil`, with the rules picked by the type code given at
 * construction. `areItemsTheSame` decides whether two entries are the same row, and
 * `areContentsTheSame` whether that row needs rebinding. Each branch casts both items, so a list
 * holding other types throws `ClassCastException`.
 */
package app.cart.stock

import androidx.recyclerview.widget.DiffUtil
import com.solvelia.cartv2.presentation.model.CartItemModel
import com.solvelia.order.model.OrderItem
import helpcenter.items.CaseItem
import helpcenter.items.CartListItem
import helpcenter.items.DateItem

/**
 * 0 compares [CartItemModel]s, 1 compares [CartListItem]s, anything else compares [OrderItem]s.
 */
class MultiTypeDiffCallback<T : Any>(val type: Int) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = when (type) {
        // Same sku means same row, so a changed quantity rebinds the row in place rather than
        // replacing it.
        0 -> (oldItem as CartItemModel).sku == (newItem as CartItemModel).sku
        1 -> {
            // Case items match on `data` and date items on `label`; mixed kinds or other
            // subclasses never match.
            val oldListItem = oldItem as CartListItem
            val newListItem = newItem as CartListItem
            (oldListItem is CaseItem && newListItem is CaseItem && oldListItem.data == newListItem.data) || (oldListItem is DateItem && newListItem is DateItem && oldListItem.label == newListItem.label)
        }
        else -> (oldItem as OrderItem) == (newItem as OrderItem)
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = when (type) {
        0 -> {
            // Only the listed fields trigger a rebind; a change in any other field leaves the row
            // as drawn.
            val item1 = oldItem!! as CartItemModel
            val item2 = newItem!! as CartItemModel
            item1.itemName == item2.itemName && item1.itemBrandName == item2.itemBrandName && item1.itemImageUrl == item2.itemImageUrl && item1.itemWeighAbleQuantity == item2.itemWeighAbleQuantity && item1.itemVariantDescription == item2.itemVariantDescription && item1.itemActualPrice == item2.itemActualPrice && item1.measureUnit == item2.measureUnit && item1.itemIsInStock == item2.itemIsInStock && item1.itemQuantity == item2.itemQuantity && item1.maxQuantity == item2.maxQuantity && item1.minWeighableSaleQuantity == item2.minWeighableSaleQuantity && item1.isMaxQuantityReached == item2.isMaxQuantityReached && item1.itemDiscountPercentage == item2.itemDiscountPercentage && item1.itemDiscountedPrice == item2.itemDiscountedPrice && item1.itemCmrPrice == item2.itemCmrPrice && item1.isCmrAvailable == item2.isCmrAvailable && item1.displayLabelBxGy == item2.displayLabelBxGy && item1.availableStock == item2.availableStock && item1.quantity == item2.quantity
        }
        // Relies on `CartListItem` equality, as the order branch relies on `OrderItem` equality
        // for both checks.
        1 -> oldItem!! as CartListItem == newItem!! as CartListItem
        else -> (oldItem as OrderItem) == (newItem as OrderItem)
    }
}
