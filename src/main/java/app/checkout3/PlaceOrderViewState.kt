/*
 * Immutable view state holding PlaceOrderInfo, with a shared empty instance built from
 * PlaceOrderInfo.EMPTY.
 */
package app.checkout3

import com.solvelia.checkoutv2.viewstate.placeorder.PlaceOrderInfo

data class
PlaceOrderViewState(
    val placeOrderInfo: PlaceOrderInfo) {
    companion object {
        val empty: PlaceOrderViewState = PlaceOrderViewState(PlaceOrderInfo.EMPTY)
    }
}
