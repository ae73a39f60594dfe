/*
 * Holds an optional quicker-delivery value for a store pickup option's title.
 */
package com.welderel.checkout.shipping.model

data class StorePickupDeliveryOptionTitle(
    val quickerDelivery: QuickerDelivery?
)
