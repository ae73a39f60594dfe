/*
 * View state carrying a loaded order detail. Accepting it turns off the cards-list flag, turns on
 * the selected-card flag on the visitor's SubscriptionViewModel and logs the order number.
 */
package ui.state

import app.bindings.CallbackHolder2
import com.solvelia.order.model.OrderDetailResponse
import subscription.benefit.SubscriptionViewModel
import timber.log.Timber

data class IdleState(val orderDetailResponse: OrderDetailResponse) : ViewState() {

    override fun accept(visitor: CallbackHolder2) {
        val viewModel = visitor.viewModel as SubscriptionViewModel
        viewModel.mutableCardsList.value = false
        viewModel.mutableSelectedCard.value = true
        // Debug log.
        val message = "PLAN++-> " + orderDetailResponse.orderNumber
        Timber.d(message)
    }

    /**
     * The Idle label is printed instead of the class name.
     */
    override fun toString(): String = "Idle(orderDetailResponse=$orderDetailResponse)"
}
