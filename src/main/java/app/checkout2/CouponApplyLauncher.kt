/*
 * Removes the given coupon from the configured cart for the customer and passes each result to
 * CartClickListener, created with 1.
 */
package app.checkout2

import com.solvelia.cart.model.CouponCode

internal suspend fun CheckoutViewModel2.CouponApplyLauncher(
    customerIdentification: String?,
    couponCode: String?
) {
    checkoutRepository.removeCoupon(
        cartId = solveliaConfiguration.getCartId(),
        customerIdentification,
        couponToDelete = CouponCode(couponCode)
    ).collect(CartClickListener(this, 1))
}
