/*
 * Success state that passes its store list unchanged, null included, to the visitor's delegate as
 * a ResultCallback.
 */
package state

import app.evdabex.ResultCallback
import com.solvelia.evdabex.model.DeliveryStoreResponseModel
import view.tree.MultiRoleHolder

data class IdleState(
    private val deliveryStoreList: MutableList<DeliveryStoreResponseModel>?

)  : StateBase() {
    override fun accept(visitor: MultiRoleHolder) {
        // A null delegate skips delivery.
        val cb = visitor.delegate as ResultCallback?
        cb?.onSuccess(deliveryStoreList)
    }

    override fun toString() = "Idle(deliveryStoreList=$deliveryStoreList)"
}
