package subscription.state

import app.callbacks5.SubscriptionVisitor

/**
 * Without an argument, message defaults to "Loading", which toString() also prints.
 */
data class SubscriptionLoadingState(val message: String = "Loading") : SubscriptionState() {
    override fun accept(visitor: SubscriptionVisitor) {
        visitor.loading(this)
    }

    override fun toString(): String = "Loading(message=$message)"
}
