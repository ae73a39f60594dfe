/*
 * Deletes one cart line item and passes each marker from the use case to a new CartResultHandler.
 * Handling that is still running is cancelled when a newer marker arrives.
 */
package app.cart.stock

import cart.CartViewModel2
import com.solvelia.cartv2.presentation.model.CartItemModel
import kotlinx.coroutines.flow.collectLatest

class CartItemRemover(
    private val viewModel: CartViewModel2,
    private val item: CartItemModel,
) {
    suspend fun run() {
        viewModel.deleteLineItemFromCartUseCase.build(item).collectLatest { CartResultHandler(viewModel).handle(it) }
    }
}
