package app.checkout

import com.solvelia.cart.model.CouponCode
import um.k_2

class ApplyCouponCodeFlow(
  public val repository: CheckoutRepository,
  public val cartId: String,
  public val couponCode: CouponCode
) {
  /**
   * Emits one value; if the API call throws, nothing is emitted and the error propagates.
   */
  public suspend fun collect(collector: k_2<Any?>) {
    val applyCouponCode = repository.checkoutApi.applyCouponCode(cartId, couponCode)
    collector.emit(applyCouponCode)
  }
}
