package couponsheet

/**
 * What the invalid-coupons sheet's binding reaches through its view model's navigator: the sheet
 * itself, which it closes and whose remote config names the customer-service entry.
 */
interface MaxCouponAttemptsNavigator {
    /** Closes the sheet. */
    fun close()
}
