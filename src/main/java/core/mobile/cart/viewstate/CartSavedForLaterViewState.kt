/*
 * Bundles the save-later detail, its products and its alerts into one saved-for-later row of the
 * cart list.
 */
package core.mobile.cart.viewstate

import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.savelater.SaveLaterAlert
import core.mobile.cart.model.savelater.SaveLaterDetail

data class CartSavedForLaterViewState(
    val saveLaterDetail: SaveLaterDetail,
    val saveLaterProducts: List<CartProduct>,
    val saveLaterAlert: List<SaveLaterAlert>
) : SOCartComponentViewState {

    override fun type() = SOCartComponentViewState.Type.CART_SAVED_FOR_LATER

    companion object {
        /**
         * Default state built from the detail's EMPTY value, with empty product and alert lists.
         */
        val EMPTY = CartSavedForLaterViewState(
            saveLaterDetail = SaveLaterDetail.EMPTY,
            saveLaterProducts = emptyList(),
            saveLaterAlert = emptyList()
        )
    }
}
