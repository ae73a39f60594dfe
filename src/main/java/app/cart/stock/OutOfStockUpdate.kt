/*
 * Removes out-of-stock lines for one seller by running the delete use case as a flow whose markers
 * go to HandleCartResult. Data supplied by the caller is sent as is; when it is null, the request
 * body is built from the current seller cart.
 */
package app.cart.stock

import cart.CartViewModel2
import app.cart.flow.CartDeliveryCollector
import com.solvelia.cartv2.data.model.OutOfStockData
import com.solvelia.cartv2.presentation.model.CartItemModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.collectLatest

class `OutOfStockUpdate` constructor(
    private val outOfStockData: OutOfStockData?,
    private val cartViewModel: CartViewModel2,
    private val sellerId: String
) {
    public suspend operator fun invoke() {
        var updatedOutOfStockData = outOfStockData
        if (outOfStockData == null) {
            // Without explicit data, every out-of-stock line is sent with its available stock
            val outOfStockList = cartViewModel.sellerCart.value
                ?.cartItems
                ?.filterNot(CartItemModel::itemIsInStock)
                ?: emptyList()
            // Each entry sends the line's available stock as its quantity, so a line with 2 units
            // left is sent as quantity 2.
            var outOfStockItems = outOfStockList.map {
                mapOf("lineItemId" to it.lineItemId, "quantity" to it.availableStock)
            }
            // With no out-of-stock lines a checkout event is posted, and the request is still made
            // with an empty list.
            if (outOfStockItems.isEmpty()) {
                cartViewModel.mutableCheckoutEvent.postValue(Unit)
            }
            updatedOutOfStockData = OutOfStockData(outOfStockItems)
        }
        flow(
            CartDeliveryCollector(
                cartViewModel.deleteOutOfStockItemsUseCase,
                updatedOutOfStockData,
                sellerId
            )
        ).collectLatest(HandleCartResult(cartViewModel)::emit)
    }
}
