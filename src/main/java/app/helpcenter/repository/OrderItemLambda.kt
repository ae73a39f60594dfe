/*
 * Adapts the loader's enrichOrderItem to a suspend function type; the result is the very item
 * passed in.
 */
package app.helpcenter.repository

import com.solvelia.order.model.OrderItem

// Envuelve un OrderItem llamando a OrderHistoryLoader.enrichOrderItem.
class OrderItemLambda(
    private val repository: OrderHistoryLoader
) : suspend (OrderItem) -> OrderItem {
    override suspend fun invoke(item: OrderItem): OrderItem {
        repository.enrichOrderItem(item)
        return item
    }
}
