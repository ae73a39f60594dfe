/*
 * Changes one cart line's quantity by running the update use case as a flow handled by
 * UpdateCartErrorHandler, but only when the line has an id.
 */
package app.cart.stock

import cart.CartViewModel2
import app.cart.flow.CartQuantityFlow
import com.solvelia.cartv2.presentation.model.CartItemModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.collectLatest

class `UpdateLineItemQuantity` constructor(
    private val cartItem: CartItemModel,
    private val viewModel: CartViewModel2,
    private val quantity: Int
) {
    public suspend operator fun invoke() {
        // An empty lineItemId skips the request. The early return keeps the request path from also
        // logging the empty-id event.
        if (cartItem.lineItemId.length > 0) {
            flow(
                CartQuantityFlow(
                    viewModel.updateLineItemQuantityInCartUseCase,
                    quantity,
                    cartItem
                )
            )
                .collectLatest(UpdateCartErrorHandler(viewModel)::emit)
            return
        }
        val appAnalyticsManager = viewModel.appAnalyticsManager
        appAnalyticsManager.logLineItemIdEmpty(
            "updateLineItemQuantityInCartUseCase"
        )
    }
}
