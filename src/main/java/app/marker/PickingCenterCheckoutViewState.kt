/*
 * Wraps the picking center info of checkout in a view state tagged PICKING_CENTER_TYPE; the
 * companion's empty value gives the state before anything is loaded.
 */
package app.marker

import checkout.CheckoutComponentType
import checkout.CheckoutViewState
import com.solvelia.checkoutv2.viewstate.address.PickingCenterInfo

data class PickingCenterCheckoutViewState(
    val pickingCenterInfo: PickingCenterInfo) : CheckoutViewState {


    override fun type() = CheckoutComponentType.PICKING_CENTER_TYPE


    companion object {
        /* define the initial status when not loaded*/
        val empty = PickingCenterCheckoutViewState(PickingCenterInfo.EMPTY)


    }
}
