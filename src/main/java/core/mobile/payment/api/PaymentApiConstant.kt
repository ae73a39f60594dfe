/*
 * String constants for payment calls: a page-id key, a prefix and the payments path.
 */
package core.mobile.payment.api

object PaymentApiConstant {
    const val X_PAGE_ID = "x-page-id"
    const val PAYMENT = "payment-"
    const val PAYMENT_PATH = "/checkout/v1/payments"
}
