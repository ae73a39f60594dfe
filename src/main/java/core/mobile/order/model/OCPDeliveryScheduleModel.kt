/*
 * Declares three top-level string constants that code in this package can share.
 */
package core.mobile.order.model

const val DELIVERY_CAR = "delivery"
const val DELIVERY_CLOCK = "expressClock"
const val MARKED_HOUSE = "markedHouse"
