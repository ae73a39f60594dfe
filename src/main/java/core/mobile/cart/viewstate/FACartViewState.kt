/*
 * Holds the whole cart screen state: cart detail, products, checkout summary and three display
 * flags, compared by value over all six fields. EMPTY gives a starting state with the model types'
 * empty values and every flag off.
 */
package core.mobile.cart.viewstate

import core.mobile.cart.model.CartDetail
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.CheckoutSummary

data class FACartViewState(
    val cartDetail: CartDetail,
    val cartProducts: List<CartProduct>,
    val showCanjeaYa: Boolean,
    val checkoutSummary: CheckoutSummary,
    val showEmployeeBanner: Boolean,
    val showSolveliaSpecialBanner: Boolean
) : CartViewState {

    companion object {
        /**
         * Shared default. Any state with a product or a flag turned on is not equal to it.
         */
        val EMPTY: FACartViewState = FACartViewState(
            CartDetail.EMPTY_FL,
            emptyList(),
            false,
            CheckoutSummary.EMPTY,
            showEmployeeBanner = false,
            showSolveliaSpecialBanner = false
        )
    }

    /**
     * Folds the six field hashes in declaration order, multiplying by 31 at each step. Int
     * overflow wraps silently and only changes the resulting number.
     */
    override fun hashCode(): Int {
        var result = cartDetail.hashCode()
        result = 31 * result + cartProducts.hashCode()
        // A Boolean hashes to 1231 when true and 1237 when false, so flipping one flag changes the
        // result.
        result = 31 * result + showCanjeaYa.hashCode()
        result = 31 * result + checkoutSummary.hashCode()
        result = 31 * result + showEmployeeBanner.hashCode()
        result = 31 * result + showSolveliaSpecialBanner.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FACartViewState) return false

        // Checks fields in the same order as the hash and stops at the first mismatch.
        if (cartDetail != other.cartDetail) return false
        if (cartProducts != other.cartProducts) return false
        if (showCanjeaYa != other.showCanjeaYa) return false
        if (checkoutSummary != other.checkoutSummary) return false
        if (showEmployeeBanner != other.showEmployeeBanner) return false
        if (showSolveliaSpecialBanner != other.showSolveliaSpecialBanner) return false

        return true
    }
}
