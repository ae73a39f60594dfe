/*
 * Declares an empty marker type that save-for-later view states implement.
 */
package core.mobile.cart.viewstate.savelater

interface SaveLaterViewState {

}
