package app.functions2

import app.shipping.CartSource
import com.solvelia.R
import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.model.CartStatus

/**
 * The answer to a cart change that the vendor home view model sent ([kind]: 20 delete or update,
 * 21 decrease, 22 add): on success the returned cart becomes the shared cart and the favourites
 * row is shown again with the new quantities; on failure the vendor home shows the technical error.
 * Loading ends either way.
 */
class VendorCartCallback(private val viewModel: HomeViewModel, @JvmField val kind: Int) : CartCallback<CartStatus> {
    override fun execute(t: CartStatus) {
        if (t.status) {
            viewModel.cartWorker.updateCart(t.cartsListResponse, CartSource.HOME)
            viewModel.postFavoriteItems(ArrayList(viewModel.favoritesViewModel.getLocalProducts()))
        } else {
            (viewModel.navigator as VendorNavigator?)?.showErrorMessage(R.string.technical_problems)
        }
        viewModel.setIsLoading(false)
    }
}
