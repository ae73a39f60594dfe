/*
 * Represents a failed order-history load. Constructing one reports the cause and optional model to
 * a CallbackHub under "orders", so each instance, copies included, sends a report. accept casts
 * the listener's callback to OrderHistoryCallback, calls onFailure with the cause, then calls
 * handleError with this state.
 */
package app.orders.state

import app.callbacks2.CallbackHub
import app.orders.callback.OrderHistoryCallback
import com.solvelia.model.ErrorModel
import order.StateListener

data class ErrorState(
    val errorCause: String,
    val type: ErrorType,
    val errorModel: ErrorModel? = null
): OrderState() {

    init {
        CallbackHub(29).reportError(
            errorCause,
            errorModel,
            "orders"
        )
    }
    override fun accept(visitor: StateListener) {
        val callback = visitor.callback as OrderHistoryCallback
        callback.onFailure(errorCause)
        callback.handleError(this)
    }

    // Three further always-null fields each add a factor of 31
    override fun hashCode(): Int {
        var result = errorCause.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (errorModel?.hashCode() ?: 0)
        // 29791 equals 31 cubed.
        return result * 29791
    }

    override fun toString(): String =
        "Error(errorCause=$errorCause, type=$type, errorModel=$errorModel, errorCode=null, url=null, httpMethod=null)"
}
