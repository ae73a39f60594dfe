/*
 * A trial state holding an optional SubscriptionTrialCheckModel, passed to the visitor's idle
 * method; toString prints it under the short name Idle.
 */
package subscription.state

import com.solvelia.ui.subscription.model.SubscriptionTrialCheckModel

data class TrialIdleState(val subscriptionTrialCheckModel: SubscriptionTrialCheckModel?) : TrialState() {
    override fun accept(visitor: TrialStateVisitor) {
        visitor.idle(this)
    }

    override fun toString(): String = "Idle(subscriptionTrialCheckModel=$subscriptionTrialCheckModel)"
}
