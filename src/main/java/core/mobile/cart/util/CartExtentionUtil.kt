/*
 * Maps a cart product to a seller group label, based on its stock state and seller id.
 */
package core.mobile.cart.util

import core.mobile.cart.model.CartProduct
import core.mobile.common.CoreConstant

fun CartProduct.getSellerGroup(): String {
    // Checks run in order, so out-of-stock wins over any seller list, and a seller in several
    // lists takes the first match.
    return if (!isProductInStock) "UNAVAILABLE_ITEMS"
    else if (CoreConstant.Companion.welderelSellers.contains(this.cartItemId.sellerId)) "WELDEREL_SELLERS"
    else if (CoreConstant.Companion.sodimacSellers.contains(this.cartItemId.sellerId)) "SODIMAC_SELLERS"
    else if (CoreConstant.Companion.solveliaSellers.contains(this.cartItemId.sellerId)) "SOLVELIA_SELLERS"
    else "MARKETPLACE_SELLERS"
}
