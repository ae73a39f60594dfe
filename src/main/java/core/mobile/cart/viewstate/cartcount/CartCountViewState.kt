/*
 * Marker interface with no members; FACartCountViewState implements it.
 */
package core.mobile.cart.viewstate.cartcount

interface CartCountViewState
