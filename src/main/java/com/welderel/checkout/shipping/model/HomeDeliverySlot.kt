/*
 * Data class wrapping one slot string, so equality compares slot values.
 */
package com.welderel.checkout.shipping.model

data class HomeDeliverySlot(
    val slot: String
)
