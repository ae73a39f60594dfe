/*
 * Applies the markers from line-item deletion to the view model. Empty shows loading and success
 * publishes the returned seller cart. An error either raises the snackbar event for a
 * CartEmptyError or posts a message and reports delete_item.
 */
package app.cart.stock

import com.solvelia.cartv2.presentation.model.SellerCartModel
import cart.CartViewModel2
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import app.cart.CartEmptyError

class CartResultHandler(
    private val viewModel: CartViewModel2,
) {
    suspend fun handle(
        result: Marker,
    ) {
        val loading = viewModel.loading
        when (result) {
            EmptyMarker -> loading.postValue(true)
            is Success -> {
                loading.postValue(false)
                // Success data must be a SellerCartModel or null; any other type throws
                // ClassCastException here.
                viewModel.mutableSellerCart.postValue(result.data as SellerCartModel?)
            }
            is ErrorResult -> {
                if (result.error is CartEmptyError) {
                    viewModel.mutableSnackbar.postValue(Unit)
                } else {
                    viewModel.mutableErrorMessage.postValue(result.data?.errorCause.takeIf { !it.isNullOrEmpty() } ?: "Perdón, algo salió mal")
                    viewModel.myCartAnalyticsManager.trackServiceError("delete_item", "delete")
                }
                // Loading is cleared after either error path, so the spinner stops even when the
                // screen is about to close.
                loading.postValue(false)
            }
        }
    }
}
