package subscription

/*
 * The cancel options that the subscription view model posts as its plans: the cancel sheet's
 * adapter lists them as CancelSubscriptionListItem rows.
 */
typealias SubscriptionServicePlans = subscription2.CancelSubscriptionListItem

/*
 * The error that a failed cancellation hands to the subscription error screen, which reads it as
 * the ErrorModel under "errorMessage".
 */
typealias SubscriptionErrorMessage = com.solvelia.model.ErrorModel
