/*
 * Holds one sub-order's delivery, shipment, recipient, pickup, history and status data, with every
 * field nullable.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi's code generator build the JSON adapter for this class; with
 * no defaults given, a key absent from the JSON leaves its field null.
 */
@JsonClass(generateAdapter = true)
data class SubOrder(
    val alert: Alert?,
    val call: Boolean?,
    val compensation: String?,
    val deliveryDate: String?,
    val deliveryMethod: String?,
    val deliveryRange: String?,
    val deliveryStatus: DeliveryStatus?,
    val deliveryTime: String?,
    val history: List<History>?,
    val orderLines: List<OrderLine>?,
    val recipient: Recipient?,
    val returnDate: String?,
    val shipmentCost: ShipmentCost?,
    val shipmentNumber: String?,
    val shippingAddress: ShippingAddress?,
    val statuses: List<Statuse>?,
    val subOrderNumber: String?,
    val pickup: PickupPoint?,
    val businessId: String?,
    val internalSubOrderNumber: String?,
    val reservationNumber: String?,
    val novios: Novios?,
    val cfgDelivery: String?,
    val expressType: Boolean?,
    val externalDeliveryMethod: String?,
    val expressData: ExpressData?,
    val advancedPostGrouping: Boolean?
)
