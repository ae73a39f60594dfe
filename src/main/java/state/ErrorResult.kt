/*
 * Failure result that logs its cause under "checkout" as soon as it is created. When visited, it
 * passes the cause and error model to the visitor's target callback.
 */
package state

import app.callbacks4.MultiDispatchAdapter
import app.injection3.AppComponent
import app.evdabex.ResultCallback
import app.ui5.AppContainer
import analytics2.AnalyticsLogger
import com.solvelia.evdabex.model.DeliveryStoreResponseModel
import com.solvelia.model.ErrorModel
import tracking.ErrorHandler

data class ErrorResult(
    private val errorCause: String,
    private val type: CartClickListener,
    private val errorModel: ErrorModel?
)  : ResultBase() {
    init {
        // The logger comes from the app component, so construction requires AppContainer to hold
        // an AppComponent; data-class copy() runs this block again and logs again.
        val analyticsLogger = (AppContainer.getComponent() as AppComponent).analyticsLoggerProvider.get() as AnalyticsLogger
        val errorHandler = ErrorHandler(errorCause, 0)
        errorHandler.setAnalyticsLogger(analyticsLogger)
        errorHandler.logError("checkout")
    }
    override fun accept(visitor: MultiDispatchAdapter) {
        val cb: ResultCallback<MutableList<DeliveryStoreResponseModel>?>? = visitor.target as ResultCallback<MutableList<DeliveryStoreResponseModel>?>?
        cb?.onFailure(errorCause,errorModel)
    }

    override fun toString() = "Error(errorCause=$errorCause, type=$type, errorModel=$errorModel)"
}
