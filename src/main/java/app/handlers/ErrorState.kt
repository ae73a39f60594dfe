/*
 * A change-password failure state: building it reports the error, and visiting it passes the cause
 * to the callback's onFailure.
 */
package app.handlers

import com.solvelia.model.ErrorModel
import app.callbacks2.CallbackHub

data class ErrorState(
    val errorCause: String,
    val type: ChangePasswordErrorType,
    val errorModel: ErrorModel?
) : ChangePasswordState() {

    /**
     * Runs on every construction, including copy(), so each instance reports once.
     */
    init {
        CallbackHub(29).reportError(errorCause, errorModel, "changepassword")
    }

    override fun accept(visitor: CustomerCallbackAdapter) {
        visitor.callback.onFailure(errorCause)
    }

    override fun toString(): String =
        "Error(errorCause=$errorCause, type=$type, errorModel=$errorModel)"
}
