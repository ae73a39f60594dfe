package common

import checkout.CheckoutComponentType
import checkout.CheckoutViewState
import com.solvelia.checkoutv2.viewstate.coupon.DiscountCouponInfo

/**
 * The checkout screen's coupon component: the applied coupons and the coupon warning or error.
 */
data class CouponViewState(
    val discountCouponInfo: DiscountCouponInfo
) : CheckoutViewState {
    companion object {
        @JvmField
        val EMPTY = CouponViewState(DiscountCouponInfo.EMPTY)
    }

    override fun type(): CheckoutComponentType = CheckoutComponentType.COUPON_TYPE
}
