/*
 * Removes a coupon from the cart with one checkout-service call, sending both its id and code, and
 * emits the response for the repository to cast.
 */
package app.checkout

import com.solvelia.cart.model.CouponCode
import kotlinx.coroutines.flow.FlowCollector

class RemoveCouponCodeFlow(
  public val repository: CheckoutRepository,
  public val cartId: String,
  public val couponId: String,
  public val couponCode: CouponCode
) {
  public suspend fun collect(collector: FlowCollector<Any?>) {
    val removeCouponCode = repository.checkoutApi.removeCouponCode(cartId, couponId, couponCode)
    collector.emit(removeCouponCode)
  }
}
