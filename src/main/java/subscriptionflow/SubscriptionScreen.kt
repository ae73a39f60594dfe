package subscriptionflow

/**
 * The subscription screen that SubscriptionActivity opens first, passed in its "key" bundle as
 * "extraNavigationScreen" (an enum travels as a Serializable).
 */
enum class SubscriptionScreen {
    SELECTION,
    PAYMENT,
    OTP,
    CANCEL,
    DETAILS
}
