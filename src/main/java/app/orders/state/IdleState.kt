/*
 * Holds a loaded order-history response; accept casts the listener's callback to
 * OrderHistoryCallback and passes the response to onSuccess.
 */
package app.orders.state

import app.orders.callback.OrderHistoryCallback
import com.solvelia.order.model.OrderHistoryResponse
import order.StateListener

data class IdleState(val orderHistoryResponse: OrderHistoryResponse): OrderState() {
    override fun accept(visitor: StateListener) {
        (visitor.callback as OrderHistoryCallback).onSuccess(orderHistoryResponse)
    }

    override fun toString(): String = "Idle(orderHistoryResponse=$orderHistoryResponse)"
}
