package subscriptiondetails

/**
 * The subscription details screen as its view model's navigator: the screen itself opens the
 * plan change, the cancel sheet and the payment flow.
 */
interface SubscriptionDetailsNavigator
