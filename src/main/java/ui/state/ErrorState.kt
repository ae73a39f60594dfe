package ui.state

import app.bindings.CallbackHolder2
import com.solvelia.model.ErrorModel
import logger.Logger2
import logsink.LogSink
import subscription.benefit.SubscriptionViewModel

data class ErrorState(val errorCause: String, val type: ErrorType, val errorModel: ErrorModel?) :
    ViewState() {

    /**
     * Clears the card-list flag and the selected-card flag.
     */
    override fun accept(visitor: CallbackHolder2) {
        val viewModel = visitor.viewModel as SubscriptionViewModel
        viewModel.mutableCardsList.value = false
        // mutableLoading holds the error model here and may receive null.
        viewModel.mutableLoading.value = errorModel
        viewModel.mutableSelectedCard.value = false
        // The message is built, but only the empty argument list is handed to the logger
        val message = "PLAN++-> $errorCause"
        Logger2.dispatch(arrayOf<Any>(), 0, LogSink.targets)
    }

    override fun toString(): String =
        "Error(errorCause=$errorCause, type=$type, errorModel=$errorModel)"

}
