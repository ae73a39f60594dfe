package app.order.state

/**
 * An order's status as the order list shows it, each with the label the order service reports for
 * it (the steps of OrderProgressStatusEnum, plus a rescheduled pickup). AppHelpers.resolveOrderStatus
 * matches a reported status to a label, first whole, then by its last word.
 */
enum class OrderStatus(val label: String) {
    ORDER_PLACED("Solicitud recibida"),
    CANCELLED("Pedido cancelado"),
    CONFIRMED("En preparación"),
    SHIPPED("En camino"),
    DELIVERY_RESCHEDULED("Pedido reprogramado"),
    PICKING_RESCHEDULED("Retiro reprogramado"),
    DELIVERED("Pedido Entregado")
}
