/*
 * Holds the converted reservation groups, their combined alerts, and the reservation number and
 * status string.
 */
package core.mobile.shipping.viewstate

import core.mobile.cart.model.apiresponse.Alert
import core.mobile.shipping.model.ReservedDeliveryGroup

data class FAReservedDeliverygroupViewState(
    val reservedDeliveryGroup: List<ReservedDeliveryGroup>,
    val alertList: List<Alert>,
    val reservationNumber: String,
    val reservationStatus: String
) {
    companion object {
        /**
         * A value with no groups, no alerts and empty strings.
         */
        val EMPTY =  FAReservedDeliverygroupViewState(
            emptyList(),
            emptyList(),
            "",
            "")
    }
}
