package subscriptionerror

import com.solvelia.core.base.BaseViewModel3

/**
 * The view model of the subscription error screen (SubscriptionErrorFragment): the screen shows the
 * error handed in its arguments, so it keeps only the base's loading and navigator state.
 */
class CartModelHandler : BaseViewModel3()
