/*
 * Carries only a cart identifier as a MergeCartViewState, with an EMPTY default whose id is blank.
 */
package core.mobile.cart.viewstate.mergecart

data class SOMergeCartViewState(
    val cartId: String
) : MergeCartViewState {

    companion object {
        val EMPTY = SOMergeCartViewState(
            cartId = ""
        )
    }
}
