package app.state2

import app.injection.ComponentDispatcher
import com.solvelia.model.ErrorModel

/**
 * The saved-cards request failed: the message to show, why it failed and the backend's error model
 * when the response carried one.
 */
data class StateError(
    val errorCause: String,
    val type: StateErrorType,
    val errorModel: ErrorModel?
) : StateObserverBase() {

    override fun dispatch(dispatcher: ComponentDispatcher) {
        dispatcher.onError(this)
    }

    override fun toString(): String =
        "Error(errorCause=$errorCause, type=$type, errorModel=$errorModel)"
}
