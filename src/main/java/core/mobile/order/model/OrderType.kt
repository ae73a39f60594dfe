/*
 * Seven order kinds, split by shipment count and delivery or pickup.
 */
package core.mobile.order.model

enum class OrderType {
    expressSingleHomeDelivery,
    singleHomeDelivery,
    singlePickup,
    expressMultiHomeDelivery,
    multiHomeDelivery,
    multiPickup,
    multiHomeDeliveryAndPickup
}
