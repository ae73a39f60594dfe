/*
 * Row kinds of the in-progress order list, with positions following declaration order from 0 to 3.
 */
package com.solvelia.checkoutv2.data.model

enum class OrderProgressViewType(val position: Int) {
    DeliveryAddress(0),
    DeliveryTime(1),
    PaymentMode(2),
    TotalAmount(3)
}
