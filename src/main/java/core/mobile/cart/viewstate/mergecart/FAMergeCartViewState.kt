/*
 * Wraps one cart id as a MergeCartViewState; EMPTY uses an empty id.
 */
package core.mobile.cart.viewstate.mergecart

data class FAMergeCartViewState(
    val cartId: String
) : MergeCartViewState {
    companion object {
        val EMPTY = FAMergeCartViewState("")
    }
}
