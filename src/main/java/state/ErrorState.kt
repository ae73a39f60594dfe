/*
 * Failure state for a MultiRoleHolder visitor. Creating it runs CallbackManager with the cause and
 * "checkout", and accepting it reports the cause and error model to the visitor's value as a
 * callback.
 */
package state

import app.evdabex.ResultCallback
import callbacks.CallbackManager
import com.solvelia.evdabex.model.DeliveryStoreResponseModel
import com.solvelia.model.ErrorModel
import view.tree.MultiRoleHolder

data class ErrorState(
    private val errorCause: String,
    private val type: AnimationFormat,
    private val errorModel: ErrorModel?
)  : StateBase() {
    init {
        CallbackManager(29).configureCallback(errorCause, errorModel, "checkout")
    }
    override fun accept(visitor: MultiRoleHolder) {
        // A null value means nothing is reported.
        val cb: ResultCallback<MutableList<DeliveryStoreResponseModel>?>? = visitor.value as ResultCallback<MutableList<DeliveryStoreResponseModel>?>?
        cb?.onFailure(errorCause,errorModel)
    }

    override fun toString() = "Error(errorCause=$errorCause, type=$type, errorModel=$errorModel)"
}
