/*
 * Holds the delivery slot step of checkout as read-only slot info plus an error model, tagged
 * DELIVERY_SLOT_TYPE; the companion's empty value is the state before loading.
 */
package app.marker

import checkout.CheckoutComponentType
import checkout.CheckoutViewState
import com.solvelia.checkoutv2.viewstate.address.DeliverySlotInfo
import com.solvelia.model.ErrorModel

data class DeliverySlotCheckoutViewState(
        val deliveryInfo: DeliverySlotInfo,
        val errorModel: ErrorModel
        ) : CheckoutViewState {

    override fun type() = CheckoutComponentType.DELIVERY_SLOT_TYPE

    companion object {
        /* Define the initial status when not loaded*/
        val empty = DeliverySlotCheckoutViewState(
            DeliverySlotInfo.EMPTY,
            ErrorModel()
        )
    }
}
