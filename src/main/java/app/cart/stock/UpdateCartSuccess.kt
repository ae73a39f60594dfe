/*
 * Applies a successful result by setting values directly, so invoke must run on the main thread. A
 * result other than Success makes the cast throw.
 */
package app.cart.stock

import com.solvelia.cartv2.presentation.model.SellerCartModel
import cart.CartViewModel2
import app.address.util.Marker
import app.address.util.Success

class `UpdateCartSuccess`(
    private val viewModel: CartViewModel2,
    private val result: Marker
) {
    fun invoke() {
        viewModel.loading.value = false
        val sellerData = (result as Success).data
        viewModel.mutableSellerCart.value = sellerData as SellerCartModel?
        viewModel.reportCheckoutAnalytics(true)
    }
}
