/*
 * Wraps a list of cart products as a promotion product view state.
 */
package core.mobile.cart.viewstate.promotion

import core.mobile.cart.model.CartProduct

class FAPromotionProductViewState(val products : List<CartProduct>): PromotionProductViewState {
}
