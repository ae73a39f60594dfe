/*
 * Wraps a list of cart products as a PromotionProductViewState and adds no behaviour of its own.
 */
package core.mobile.cart.viewstate.promotion

import core.mobile.cart.model.CartProduct

class SOPromotionProductViewState(val products: List<CartProduct>) : PromotionProductViewState
