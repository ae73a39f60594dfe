/*
 * View state for a failed request. Accepting it clears the cards-list and selected-card flags on
 * the visitor's SubscriptionViewModel, stores the error model in mutableLoading and logs the
 * cause.
 */
package ui.state

import app.bindings.CallbackHolder2
import com.solvelia.model.ErrorModel
import subscription.benefit.SubscriptionViewModel
import timber.log.Timber

data class ErrorState(val errorCause: String, val type: ErrorType, val errorModel: ErrorModel?) :
    ViewState() {

    override fun accept(visitor: CallbackHolder2) {
        // Throws ClassCastException if the visitor holds any other view model type.
        val viewModel = visitor.viewModel as SubscriptionViewModel
        viewModel.mutableCardsList.value = false
        viewModel.mutableLoading.value = errorModel
        viewModel.mutableSelectedCard.value = false
        // Debug log.
        val message = "PLAN++-> $errorCause"
        Timber.d(message)
    }

    override fun toString(): String =
        "Error(errorCause=$errorCause, type=$type, errorModel=$errorModel)"

}
