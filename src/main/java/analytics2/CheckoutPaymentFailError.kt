/*
 * Holds a nullable payment method and payment interface as a plain data class, not an
 * AnalyticsEvent.
 */
package analytics2

data class CheckoutPaymentFailError(
    val paymentMethod: String?,
    val paymentInterface: String?
)
