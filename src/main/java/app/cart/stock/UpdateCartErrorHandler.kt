/*
 * Maps each Marker from the line-quantity update flow onto the cart view model using only
 * postValue. Empty starts loading, success publishes the new cart, and errors clear loading first,
 * then show a snackbar or a message. Unlike HandleCartResult, it reads the message from
 * operationalInformation, tracks no service error and reports no checkout analytics.
 */
package app.cart.stock

import com.solvelia.cartv2.presentation.model.SellerCartModel
import cart.CartViewModel2
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import app.cart.CartEmptyError

class `UpdateCartErrorHandler`(
    private val viewModel: CartViewModel2
) {
    suspend fun emit(value: Marker) = when (value) {
        EmptyMarker -> {
            viewModel.loading.postValue(true)
        }
        is ErrorResult -> {
            viewModel.loading.postValue(false)
            when (value.error) {
                is CartEmptyError -> viewModel.mutableSnackbar.postValue(Unit)
                else -> {
                    // A null link anywhere in this chain, or an empty subMessage, yields the
                    // update-failure fallback text.
                    val subMessage =
                        value.data?.operationalInformation?.message?.subMessage
                    val errorString = if (!subMessage.isNullOrEmpty()) {
                        subMessage
                    } else null
                    viewModel.mutableErrorMessage.postValue(
                        errorString ?: "Hubo un error al actualizar tu carrito"
                    )
                }
            }
            Unit
        }
        is Success -> {
            viewModel.loading.postValue(false)
            val sellerData = value.data
            viewModel.mutableSellerCart.postValue(sellerData as SellerCartModel?)
            Unit
        }
    }
}
