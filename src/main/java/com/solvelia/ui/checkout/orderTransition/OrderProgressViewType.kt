/*
 * Lists the kinds of order-progress entries, each with a fixed position from 0 to 3.
 */
package com.solvelia.ui.checkout.orderTransition

enum class OrderProgressViewType (val position: Int){
    DeliveryAddress(0),
    DeliveryTime(1),
    PaymentMode(2),
    TotalAmount(3)
}
