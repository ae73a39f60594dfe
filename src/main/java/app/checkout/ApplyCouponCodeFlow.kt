/*
 * Runs one coupon-apply call on the repository's checkout service each time it is collected, and
 * emits that call's result to the collector.
 */
package app.checkout

import com.solvelia.cart.model.CouponCode
import kotlinx.coroutines.flow.FlowCollector

class ApplyCouponCodeFlow(
  public val repository: CheckoutRepository,
  public val cartId: String,
  public val couponCode: CouponCode
) {
  public suspend fun collect(collector: FlowCollector<Any?>) {
    val applyCouponCode = repository.checkoutApi.applyCouponCode(cartId, couponCode)
    collector.emit(applyCouponCode)
  }
}
