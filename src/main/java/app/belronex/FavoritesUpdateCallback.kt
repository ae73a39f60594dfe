/*
 * Handles the outcome of one favorite change for the product row at position. When the status
 * succeeded, it saves any returned line items, shows a confirmation message and redraws that row.
 */
package app.belronex

import com.solvelia.R

import com.solvelia.favorites.model.FavoritesStatus
import app.defaults.Executable

// Stores the returned favorites and refreshes the product row after adding (variant 0) or removing a favorite
class FavoritesUpdateCallback(
    private val fragment: BelroNexFragment,
    private val position: Int,
    private val variant: Int,
) : Executable {
    /**
     * The argument must be a FavoritesStatus; any other type fails the cast and throws.
     */
    override fun execute(o: Any) {
        when (variant) {
            0 -> {
                val favoritesStatus = o as FavoritesStatus
                // When status is false, nothing is saved, shown or redrawn.
                if (favoritesStatus.status) {
                    val response = favoritesStatus.favoritesList
                    // A null list or null line items skips only the save; the message and row
                    // refresh still run.
                    if (response != null) {
                        val lineItems = response.lineItems
                        if (lineItems != null) {
                            fragment.configStore.saveFavorites(lineItems)
                        }
                    }
                    BelroNexFragment.onProductClick(fragment, R.string.product_added_fav_msg)
                    fragment.productListAdapter.notifyItemChanged(position)
                }
            }
            else -> {
                val favoritesStatus = o as FavoritesStatus
                if (favoritesStatus.status) {
                    val response = favoritesStatus.favoritesList
                    if (response != null) {
                        val lineItems = response.lineItems
                        if (lineItems != null) {
                            fragment.configStore.saveFavorites(lineItems)
                        }
                    }
                    // Same steps as variant 0; only the message resource differs.
                    BelroNexFragment.onProductClick(fragment, R.string.product_removed_msg)
                    fragment.productListAdapter.notifyItemChanged(position)
                }
            }
        }
    }
}
