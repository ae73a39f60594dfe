/*
 * Success result that wraps each nested list of product maps in a DeliveryStoreResponseModel and
 * hands the list to the visitor's target callback.
 */
package state

import app.callbacks4.MultiDispatchAdapter
import app.evdabex.ResultCallback
import com.solvelia.evdabex.model.DeliveryStoreResponseModel

data class IdleResult(
    private val deliveryStoreList: MutableList<MutableList<HashMap<String, MutableList<ProductModel>>>>?

)  : ResultBase() {
    override fun accept(visitor: MultiDispatchAdapter) {
        val mList: MutableList<DeliveryStoreResponseModel> = mutableListOf()
        // A null list still delivers an empty list rather than null; each entry becomes one model
        // with its first three fields null.
        deliveryStoreList?.forEach { mList.add(DeliveryStoreResponseModel(null, null, null, it)) }
        val cb: ResultCallback<MutableList<DeliveryStoreResponseModel>?>? = visitor.target as ResultCallback<MutableList<DeliveryStoreResponseModel>?>?
        cb?.onSuccess(mList)
    }

    override fun toString() = "Idle(deliveryStoreList=$deliveryStoreList)"
}
