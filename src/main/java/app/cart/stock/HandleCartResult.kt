/*
 * Turns each Marker from the out-of-stock deletion flow into view-model state. An empty marker
 * starts loading. An error shows a snackbar or a message, then stops loading. A success publishes
 * the new seller cart. Error and loading updates use postValue from any thread, while the success
 * branch switches to the main dispatcher so it can set values directly and report checkout
 * analytics.
 */
package app.cart.stock

import com.solvelia.cartv2.presentation.model.SellerCartModel
import cart.CartViewModel2
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import app.cart.CartEmptyError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class `HandleCartResult`(
    private val viewModel: CartViewModel2
) {
    suspend fun emit(value: Marker) = when (value) {
        EmptyMarker -> {
            viewModel.loading.postValue(true)
        }
        is ErrorResult -> {
            when (value.error) {
                is CartEmptyError -> viewModel.mutableSnackbar.postValue(Unit)
                else -> {
                    // A null or empty cause falls back to the fixed message below, so the user
                    // sees some text either way.
                    val errorCause = value.data?.errorCause
                    val errorString = if (!errorCause.isNullOrEmpty()) {
                        errorCause
                    } else null
                    viewModel.mutableErrorMessage.postValue(
                        errorString ?: "Perdón, algo salió mal"
                    )
                    viewModel.myCartAnalyticsManager.trackServiceError("delete_out_stock", "PATCH")
                }
            }
            viewModel.loading.postValue(false)
        }
        is Success -> {
            withContext(Dispatchers.Main) {
                viewModel.loading.value = false
                val sellerData = value.data
                viewModel.mutableSellerCart.value = sellerData as SellerCartModel?
                viewModel.reportCheckoutAnalytics(true)
            }
            Unit
        }
    }
}
