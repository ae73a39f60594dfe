package com.solvelia.ui.subscription.error

/**
 * The subscription step an error came from. SubscriptionErrorFragment reads it from the error
 * model (ErrorModel.errorTypeSubscription) to report, when the error screen is left, which step
 * the user goes back to.
 */
enum class ErrorTypeSubscriptions {
    /** Paying for a plan. */
    ERROR_PAYMENT_SUBSCRIPTION,

    /** The subscriptions catalogue (landing). */
    ERROR_LANDING_SUBSCRIPTION,

    /** The user's own subscriptions (landing details). */
    ERROR_LANDING_DETAILS_SUBSCRIPTION,

    /** Choosing a plan. */
    ERROR_PLAN_SUBSCRIPTION,

    /** The purchase-completed screen. */
    ERROR_THANKS_SUBSCRIPTION
}

/**
 * The subscription step of an error: the subscription screens keep it in the model's errorType;
 * null for any other error.
 */
val com.solvelia.model.ErrorModel.errorTypeSubscription: ErrorTypeSubscriptions?
    get() = errorType as? ErrorTypeSubscriptions
