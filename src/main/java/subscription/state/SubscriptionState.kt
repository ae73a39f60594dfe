package subscription.state


/**
 * A state of the subscription details request ([SubscriptionLoadingState],
 * [SubscriptionIdleState], [SubscriptionErrorState]); a screen handles it by passing its
 * [SubscriptionVisitor] to [accept].
 */
abstract class SubscriptionState {
    abstract fun accept(visitor: SubscriptionVisitor)
}
