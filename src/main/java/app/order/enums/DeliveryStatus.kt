package app.order.enums

import app.callbacks.SortComparator

/**
 * The steps of a delivery's timeline, in the order the timeline shows them. The order detail
 * screens branch on the declaration order: ORDER_PLACED is at position 0 and CANCELLED at 1 (a
 * cancelled timeline drops the first, any other timeline the second), the statuses between
 * CONFIRMED and DELIVERED can be tracked live, and a step is reached when its rank is at most the
 * rank of the delivery's current status. RESCHEDULE stands apart from both timelines.
 */
enum class DeliveryStatus(val title: String, val subtitle: String) {
    ORDER_PLACED("Solicitud recibida", "Recibimos tu pedido"),
    CANCELLED("Pedido cancelado", "Tu pedido fue cancelado"),
    CONFIRMED("En preparación", "Estamos preparando tu pedido"),
    SHIPPED("En camino", "Tu pedido va en camino"),
    DELIVERED("Pedido Entregado", "Tu pedido fue entregado"),
    RESCHEDULE("Pedido reprogramado", "Tu entrega fue reprogramada");

    val rank: Int
        get() = ordinal

    val position: Int
        get() = ordinal

    val order: Int
        get() = ordinal

    val description: String
        get() = subtitle

    companion object {
        /** Orders statuses by [order] (SortComparator's kind 4). */
        @JvmField
        val comparator: Comparator<Any?> = SortComparator(4)
    }
}
