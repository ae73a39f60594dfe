/*
 * Marker interface with no members, implemented by FACartViewState.
 */
package core.mobile.cart.viewstate

interface CartViewState
