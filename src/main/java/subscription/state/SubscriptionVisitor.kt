package subscription.state

/**
 * Handles each state of the subscription details request; [SubscriptionState.accept] calls the method for its
 * own kind.
 */
interface SubscriptionVisitor {
    fun loading(loading: SubscriptionLoadingState)

    fun idle(idle: SubscriptionIdleState)

    fun error(error: SubscriptionErrorState)
}
