/*
 * Marker interface with no members; FAMergeCartViewState implements it.
 */
package core.mobile.cart.viewstate.mergecart

interface MergeCartViewState
