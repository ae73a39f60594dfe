package app.solvelia.callbacks

import app.productlist.domain.ProductViewModel
import com.solvelia.cart.model.LItem
import listeners.FavoritesClickListener

/**
 * Favourites button of a product row ([kind] 3, [target] a ProductViewModel): a mark adds the row's
 * sku to the favourites list of the list screen, an unmark removes its stored entry.
 */
class MultiTargetCallback(val target: Any, val kind: Int) : FavoritesClickListener {
    private val row get() = target as ProductViewModel

    override fun onAddToFavoritesClicked() {
        val row = row
        val item = LItem(quantity = (row.quantityCount.get() ?: 0).coerceAtLeast(1), sku = row.resultModel.sku)
        row.listener?.searchHelper?.addLineItems(arrayListOf(item)) { row.isFavorite.set(true) }
    }

    override fun onRemoveFromFavoritesClicked() {
        val row = row
        val id = row.availabilityChecker.getItemIdBySku(row.resultModel.sku)
        if (id.isNotEmpty()) row.listener?.searchHelper?.removeLineItem(id) { row.isFavorite.set(false) }
    }
}
