/*
 * Stateless view state that only sets the cards-list flag to true on the visitor's
 * SubscriptionViewModel and logs the change.
 */
package ui.state

import app.bindings.CallbackHolder2
import subscription.benefit.SubscriptionViewModel
import timber.log.Timber

class LoadingState : ViewState() {

    override fun accept(visitor: CallbackHolder2) {
        (visitor.viewModel as SubscriptionViewModel).mutableCardsList.value = true
        // Debug log.
        val message = "PLAN++-> Loading"
        Timber.d(message)
    }

    /**
     * Equality depends on type alone, so any two LoadingState instances are equal; this matches
     * the constant hash code below.
     */
    override fun equals(other: Any?): Boolean = this === other || other is LoadingState

    // Same value as "Loading".hashCode()
    override fun hashCode(): Int = 2001303836

    override fun toString(): String = "Loading(message=Loading)"

}
