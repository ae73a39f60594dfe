/*
 * Removes out-of-stock items using the current cart's shipping phone, or an empty string when
 * there is no cart or phone, reporting through CartEventCollector kind 0.
 */
package app.cart.stock

import cart.CartViewModel2

class ShippingPhoneCollector(
    private val viewModel: CartViewModel2,
) {
    suspend fun run() {
        val phone = viewModel.sellerCart.value?.shippingAddressPhoneNumber.orEmpty()
        viewModel.deleteOutOfStockItemsUseCase.build(phone).collect(CartEventCollector(viewModel, 0))
    }
}
