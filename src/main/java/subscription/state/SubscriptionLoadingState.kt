/*
 * A subscription state for work in progress, passed to the visitor's loading method; the message
 * defaults to "Loading".
 */
package subscription.state


data class SubscriptionLoadingState(val message: String = "Loading") : SubscriptionState() {
    override fun accept(visitor: SubscriptionVisitor) {
        visitor.loading(this)
    }

    override fun toString(): String = "Loading(message=$message)"
}
