/*
 * Reloads one seller's cart. It runs the recalculate use case for sellerId as a cold flow and
 * hands every emitted Marker to RecalculateCartCollector, which updates the view model and
 * analytics.
 */
package app.cart.stock

import cart.CartViewModel2
import app.cart.flow.SellerCartFetchLambda
import kotlinx.coroutines.flow.flow

class `LoadSellerCart` constructor(
    private val viewModel: CartViewModel2,
    private val sellerId: String
) {
    public suspend operator fun invoke() {
        flow(
                SellerCartFetchLambda(
                    viewModel.recalculateSellerCartUseCase,
                    sellerId
                )
            )
            .collect(
                RecalculateCartCollector(
                    viewModel,
                    sellerId
                )
            )
    }
}
