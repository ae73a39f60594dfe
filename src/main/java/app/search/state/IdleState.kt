/*
 * A successful result that hands its order item to the visitor's first member, cast to an order
 * callback.
 */
package app.search.state

import app.injection.ObjectHolder
import order.OrderCallback
import com.solvelia.order.model.OrderItem

data class IdleState(
    val orderItem: OrderItem,
) : ResultHandler() {
    override fun handle(visitor: ObjectHolder) {
        (visitor.first as OrderCallback).onSuccess(orderItem)
    }

    override fun toString(): String {
        return "Idle(orderItem=$orderItem)"
    }
}
