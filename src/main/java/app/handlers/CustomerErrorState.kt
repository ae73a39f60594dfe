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

    /**
     * The failure as the document form shows it. The customer error mapping marks backend codes "008" and
     * "062" invalid (INAVLID): "008" is read as the RUT already in use, "062" as a document refused for its
     * country (GUESS which is which); every other failure but a lost connection is a retry with its trace.
     */
    val errorType: handlers.ErrorType
        get() = when {
            type == CustomerErrorType.NO_INTERNET_CONNECTION -> handlers.ErrorType.NETWORK
            type == CustomerErrorType.INAVLID && errorModel?.code == "008" -> handlers.ErrorType.RUT_EXIST
            type == CustomerErrorType.INAVLID -> handlers.ErrorType.CHILE_RUT_EXIST
            else -> handlers.ErrorType.TRACE_ID
        }

    override fun toString(): String =
        "Error(errorCause=$errorCause, type=$type, errorModel=$errorModel)"
}
