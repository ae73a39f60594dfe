package app.favorites

import app.ui.base.CartMode
import app.ui5.SessionNavigator

/**
 * The favourites screen's header actions; [kind] 4 is its cart button, which opens the cart as the
 * other screens' header buttons do.
 */
class CartPopupButtonAction(private val fragment: FavouritesFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> SessionNavigator.launchActivity(fragment.requireContext(), CartMode.MULTI_SELLER_CART)
        }
    }
}
