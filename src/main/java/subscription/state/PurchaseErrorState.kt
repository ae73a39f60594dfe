/*
 * A purchase state carrying an error cause, error type and optional ErrorModel, reported through
 * CallbackHub on creation and passed to the visitor's error method.
 */
package subscription.state

import app.callbacks2.CallbackHub
import com.solvelia.model.ErrorModel

data class PurchaseErrorState(
    val errorCause: String,
    val type: PurchaseErrorType,
    val errorModel: ErrorModel?
) : PurchaseState() {
    /**
     * A data class copy() also runs this block, so each copy reports the error again.
     */
    init {
        // Reports the error as soon as the state is created
        CallbackHub(29).reportError(errorCause, errorModel, "acme prime subscription")
    }

    override fun accept(visitor: PurchaseVisitor) {
        visitor.error(this)
    }

    override fun toString(): String =
        "Error(errorCause=$errorCause, type=$type, errorModel=$errorModel)"
}
