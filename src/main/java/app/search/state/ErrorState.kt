/*
 * A failed result that, when handled, reports the backend error to analytics if an error model is
 * present, then always passes the cause to the visitor's failure callback.
 */
package app.search.state

import app.injection.ObjectHolder
import com.solvelia.model.ErrorModel
import tracking.BuildConfig

data class ErrorState(val errorCause: String, val type: AnimationFormat, val errorModel: ErrorModel?, ) : ResultHandler() {

    init {
        BuildConfig(29).setBarcodeType(errorCause, errorModel, "orders")
    }

    override fun handle(visitor: ObjectHolder) {
        // With no model nothing is logged. The code falls back to status and then to an empty
        // string, and a null title also becomes empty.
        errorModel?.let { errorModel ->
            (visitor.second.analyticsManager).logBackendError(
                "screenload",
                "centro de ayuda",
                errorModel.title ?: "",
                errorModel.code ?: errorModel.status ?: "",
                errorModel.title ?: "",
                errorModel.requestUrl,
                errorModel.httpMethod
            )
        }
        visitor.first.onFailure(errorCause)
    }

    override fun toString(): String {
        return "Error(errorCause=$errorCause, type=$type, errorModel=$errorModel)"
    }
}
