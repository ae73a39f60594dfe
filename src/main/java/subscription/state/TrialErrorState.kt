/*
 * A trial state carrying an error cause, error type and optional ErrorModel, reported through
 * CallbackHub on creation and passed to the visitor's error method.
 */
package subscription.state

import app.callbacks2.CallbackHub
import com.solvelia.model.ErrorModel

data class TrialErrorState(
    val errorCause: String,
    val type: TrialErrorType,
    val errorModel: ErrorModel?
) : TrialState() {
    /**
     * A data class copy() also runs this block, so each copy reports the error again.
     */
    init {
        // Reports the error as soon as the state is created
        CallbackHub(29).reportError(errorCause, errorModel, "acme prime subscription")
    }

    override fun accept(visitor: TrialStateVisitor) {
        visitor.error(this)
    }

    override fun toString(): String =
        "Error(errorCause=$errorCause, type=$type, errorModel=$errorModel)"
}
