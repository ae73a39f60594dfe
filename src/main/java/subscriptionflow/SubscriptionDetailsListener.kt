package subscriptionflow

/**
 * A host of the subscription screens that takes payment results for them: the details and
 * selection screens register themselves with it when they attach.
 */
interface SubscriptionDetailsListener
