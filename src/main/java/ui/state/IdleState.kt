package ui.state

import app.bindings.CallbackHolder2
import com.solvelia.order.model.OrderDetailResponse
import logger.Logger2
import logsink.LogSink
import subscription.benefit.SubscriptionViewModel

data class IdleState(val orderDetailResponse: OrderDetailResponse) : ViewState() {

    override fun accept(visitor: CallbackHolder2) {
        // The cast throws if the visitor's view model is not a SubscriptionViewModel.
        val viewModel = visitor.viewModel as SubscriptionViewModel
        viewModel.mutableCardsList.value = false
        // Unlike the error state, this marks a card as selected once the order detail has arrived.
        viewModel.mutableSelectedCard.value = true
        // The message is built, but only the empty argument list is handed to the logger
        val message = "PLAN++-> " + orderDetailResponse.orderNumber
        Logger2.dispatch(arrayOf<Any>(), 0, LogSink.targets)
    }

    override fun toString(): String = "Idle(orderDetailResponse=$orderDetailResponse)"
}
