package app.cart.flow

import app.shipping.CartSource
import com.solvelia.cart.model.CartsListResponse
import kotlinx.coroutines.CoroutineScope

/**
 * The main-thread step of CartSellerLoader.loadCartSellers: hands the cart whose line items now
 * carry their sellers to the cart worker, which regroups segmentedCartItemMap by seller.
 */
class AddToCartObserver(
    val loader: CartSellerLoader,
    val cart: CartsListResponse
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.cartWorker.updateCart(cart, CartSource.OTHERS)
    }
}
