package ui.state

import app.bindings.CallbackHolder2
import logger.Logger2
import logsink.LogSink
import subscription.benefit.SubscriptionViewModel

class LoadingState : ViewState() {

    override fun accept(visitor: CallbackHolder2) {
        (visitor.viewModel as SubscriptionViewModel).mutableCardsList.value = true
        // The message is built, but only the empty argument list is handed to the logger
        val message = "PLAN++-> Loading"
        Logger2.dispatch(arrayOf<Any>(), 0, LogSink.targets)
    }

    /**
     * LoadingState carries no fields, so every instance is equal to every other.
     */
    override fun equals(other: Any?): Boolean = this === other || other is LoadingState

    // Same value as "Loading".hashCode()
    override fun hashCode(): Int = 2001303836

    override fun toString(): String = "Loading(message=Loading)"

}
