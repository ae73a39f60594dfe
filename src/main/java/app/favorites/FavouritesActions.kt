package app.favorites

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import app.checkout.theme.AppTheme
import app.checkout.theme.Store2
import app.ui.base.CartMode
import app.ui5.CartItemActions
import com.solvelia.cart.core.CartHelper

// The favourites screen's own actions, reached through the toast helper object as its callers name them.

/** The text of [messageId] as the app's toast below [anchor] (the added-to-cart message). */
fun CartItemActions.setCompose(fragment: Fragment, messageId: Int, anchor: View) =
    showMessage(fragment, messageId, anchor)

/** The alert [messageId] of a cart answer, as the toast in the error colours below [anchor]. */
fun CartItemActions.openAlertPage(fragment: Fragment, messageId: Int, anchor: View) {
    showToast(fragment.activity ?: return, messageId, anchor, isError = true)
}

/** A change of the login: the screen takes the stored login flag and shows its views for it. */
fun CartItemActions.render(fragment: FavouritesFragment) {
    fragment.favouritesViewModel.isLoggedIn.set(fragment.preferenceHelper.getIsLoggedIn())
    fragment.updateEmptyState()
}

/** The header's cart: the hosting screen opens the cart ([mode] is the screen it is opened from). */
fun CartItemActions.onCartAction(fragment: FavouritesFragment, mode: CartMode) {
    (fragment.activity as? dashboard.DashBoardNavigator)?.openCart()
}

/** The favourites header (title bar with the cart and its count, none while empty) in the store's theme. */
@Composable
fun FavouritesTopContent(fragment: FavouritesFragment) {
    val count = CartHelper.getCartWorker().cartCount.observeAsState().value
    val cartCount = ObservableField(if (count != null && count > 0) count.toString() else "")
    AppTheme.ThemedContent(Store2.SOLVELIA) { ComposeContentLambda(0, cartCount, fragment).invoke(currentComposer, 0) }
}
