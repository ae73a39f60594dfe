/*
 * Declares an empty marker type that promotion product view states implement.
 */
package core.mobile.cart.viewstate.promotion

interface PromotionProductViewState {
}
