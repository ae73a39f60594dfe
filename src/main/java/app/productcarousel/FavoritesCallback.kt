/*
 * Handles a favorites status result for one carousel row. On success it pushes the returned line
 * items into the carousel's favorites handler, passes a fixed integer to the listener's
 * updateCartCount and redraws only that row. The two caseId branches differ only in that integer.
 */
package app.productcarousel

import app.defaults.Executable
import com.solvelia.favorites.model.FavoritesStatus
import com.solvelia.ui.productcarousal.ProductCarousalView

class FavoritesCallback(val carousel: ProductCarousalView, private val position: Int, private val caseId: Int) : Executable {
    override fun execute(t: Any?) {
        when (caseId) {
            0 -> {
                // Any argument that is not a FavoritesStatus throws here. A false status leaves
                // favorites, the listener and the row untouched.
                val status = t as FavoritesStatus
                if (status.status) {
                    val response = status.favoritesList
                    val view: ProductCarousalView = carousel

                    // Favorites change only when both the list and its line items are non-null,
                    // but the count update and row redraw still run.
                    response?.let {
                        response.lineItems?.let {
                            view.favoritesHandler.updateFavorites(
                                it
                            )
                        }
                    }
                    view.listener?.updateCartCount(
                        2132082783
                    )
                    view.adapter?.notifyItemChanged(position)

                }
            }
            else -> {
                val status = t as FavoritesStatus
                if (status.status) {
                    val response = status.favoritesList
                    val view: ProductCarousalView = carousel

                    response?.let {
                        response.lineItems?.let {
                            view.favoritesHandler.updateFavorites(
                                it
                            )
                        }
                    }
                    view.listener?.updateCartCount(
                        2132085072
                    )
                    view.adapter?.notifyItemChanged(position)


                }
            }
        }
    }


}
