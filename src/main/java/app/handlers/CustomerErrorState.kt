package app.handlers

import com.solvelia.model.ErrorModel

data class CustomerErrorState(
    val errorCause: String,
    val type: CustomerErrorType,
    val errorModel: ErrorModel?
) : CustomerState() {

    /**
     * Passes itself, so the listener gets cause, type and error model.
     */
    override fun accept(visitor: StateListener) {
        visitor.onError(this)
    }

    override fun toString(): String =
        "Error(errorCause=$errorCause, type=$type, errorModel=$errorModel)"
}
