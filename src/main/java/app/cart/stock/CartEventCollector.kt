/*
 * Turns the loading, error and success markers of a cart use-case flow into LiveData posts on the
 * cart view model. The reaction depends on kind. Kind 0, used by ShippingPhoneCollector, ends in a
 * checkout event. Other kinds, used by CartQueryCollector, end in the snackbar event, which
 * SellerCartFragment answers by finishing the activity.
 */
package app.cart.stock

import cart.CartViewModel2
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import kotlinx.coroutines.flow.FlowCollector

class CartEventCollector(
    private val viewModel: CartViewModel2,
    private val kind: Int,
) : FlowCollector<Marker> {
    override suspend fun emit(value: Marker) {
        val loading = viewModel.loading
        // Kind 0 reports errors as is_deliverable/POST. Every other value, not just 1, takes the
        // second branch and reports delete_cart/delete.
        when (kind) {
            0 -> {
                when (value) {
                    is EmptyMarker -> loading.postValue(true)
                    is ErrorResult -> {
                        loading.postValue(false)
                        // A fixed fallback message is used when the payload or its errorCause is
                        // null or empty. postValue lets emit run off the main thread.
                        viewModel.mutableErrorMessage.postValue(value.data?.errorCause.takeIf { !it.isNullOrEmpty() } ?: "Perdón, algo salió mal")
                        viewModel.myCartAnalyticsManager.trackServiceError("is_deliverable", "POST")
                    }
                    is Success -> {
                        loading.postValue(false)
                        viewModel.mutableCheckoutEvent.postValue(Unit)
                    }
                }
            }
            else -> {
                when (value) {
                    EmptyMarker -> loading.postValue(true)
                    is ErrorResult -> {
                        loading.postValue(false)
                        viewModel.mutableErrorMessage.postValue(value.data?.errorCause.takeIf { !it.isNullOrEmpty() } ?: "Perdón, algo salió mal")
                        viewModel.myCartAnalyticsManager.trackServiceError("delete_cart", "delete")
                    }
                    is Success -> {
                        loading.postValue(false)
                        viewModel.mutableSnackbar.postValue(Unit)
                    }
                }
            }
        }
    }
}
