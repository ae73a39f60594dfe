/*
 * Lists the stages of an order in progress, pairing each stage with a Spanish title for showing to
 * the user.
 */
package com.solvelia.ui.home.model

enum class OrderProgressStatusEnum(val title:String) {
    ORDER_PLACED("Solicitud recibida"),
    CANCELLED("Pedido cancelado"),
    CONFIRMED("En preparación"),
    SHIPPED("En camino"),
    DELIVERY_RESCHEDULED("Pedido reprogramado"),
    DELIVERED("Pedido Entregado")
}
