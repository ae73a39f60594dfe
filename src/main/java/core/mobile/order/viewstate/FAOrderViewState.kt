/*
 * Wraps OrderDetails as an OrderViewState; EMPTY offers a default built from OrderDetails.EMPTY.
 */
package core.mobile.order.viewstate

import core.mobile.order.model.OrderDetails

data class FAOrderViewState(val orderDetails: OrderDetails) : OrderViewState {
    companion object {
        val EMPTY = FAOrderViewState(OrderDetails.EMPTY)
    }
}
