/*
 * Carousel item model for the product page. It holds the images, the stock and discount values,
 * the price-display flags and the favourite state. Its interactor forwards favourite clicks to
 * onPdpFavoriteButtonActions.
 */
package com.solvelia.ui.productdescription.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.solvelia.ui.productdescription.adapter.ItemModel
import listeners.FavoritesClickListener as FavoritesButtonInteractor

class PdpCarouselModel: ItemModel {

    var showFavouriteButton: Boolean = false
    var listImg: List<String?>? = null
    var onPdpFavoriteButtonActions: PdpCartActionsModel.OnFavoriteButtonActions? = null
    var hasStock: Boolean = false
    var discountPercent = 0

    /**
     * onPdpFavoriteButtonActions is read at click time, so a listener assigned later still
     * receives clicks. While it is null, clicks do nothing.
     */
    val favoritesButtonInteractor = object : FavoritesButtonInteractor {

        override fun onAddToFavoritesClicked() {
            onPdpFavoriteButtonActions?.onAddToFavoritesClicked()
        }

        override fun onRemoveFromFavoritesClicked() {
            onPdpFavoriteButtonActions?.onRemoveFromFavoritesClicked()
        }
    }

    var productName = ""

    var setAsFavorite = ObservableBoolean(false)

    var promotionsData = ObservableField<Any>()

    var isCmrAvailable = ObservableBoolean(false)

    var showRegularPrice : Boolean = true
    var showPercentage : Boolean = false

}
