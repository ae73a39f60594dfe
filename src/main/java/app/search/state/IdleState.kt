package app.search.state

import app.injection.ObjectHolder
import com.solvelia.order.model.OrderItem

data class IdleState(
    val orderItem: OrderItem,
) : ResultHandler() {
    override fun handle(visitor: ObjectHolder) {
        // Idle holds a finished result, so it reports success.
        visitor.first.onSuccess(orderItem)
    }

    override fun toString(): String {
        return "Idle(orderItem=$orderItem)"
    }
}
