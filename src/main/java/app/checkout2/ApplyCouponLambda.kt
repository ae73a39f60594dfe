/*
 * Coroutine action that applies a coupon code to the current cart: it reads the cart id, wraps the
 * code in CouponCode, and collects the repository's result flow with a MultiCollector.
 */
package app.checkout2

import app.home.MultiCollector
import com.solvelia.cart.model.CouponCode

internal class ApplyCouponLambda(private val viewModel: CheckoutViewModel2, private val couponCode: String) {

    
    suspend operator fun invoke() {
        val cartId = viewModel.solveliaConfiguration.getCartId()
        val couponCodeObj = CouponCode(couponCode)
        
        viewModel.checkoutRepository.applyCoupon(cartId, couponCodeObj).collect(MultiCollector(6, viewModel, couponCode))
    }
}
