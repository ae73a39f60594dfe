/*
 * A subscription state holding optional SubscriptionDetails, passed to the visitor's idle method;
 * toString prints it under the short name Idle.
 */
package subscription.state

import com.solvelia.ui.subscription.model.SubscriptionDetails

data class SubscriptionIdleState(val subscriptionDetails: SubscriptionDetails?) : SubscriptionState() {
    override fun accept(visitor: SubscriptionVisitor) {
        visitor.idle(this)
    }

    override fun toString(): String = "Idle(subscriptionDetails=$subscriptionDetails)"
}
