package core.mobile.order.model

import com.squareup.moshi.JsonClass

/**
 * One sub-order of a customer order in the order list. Every property is nullable and defaults to
 * null, so any subset of keys decodes; the order of the properties is the constructor order that
 * SubOrdersJsonAdapter looks up.
 */
@JsonClass(generateAdapter = true)
data class SubOrders(
    val subOrderNumber: String? = null,
    val shipmentNumber: String? = null,
    val deliveryMethod: String? = null,
    val externalDeliveryMethod: String? = null,
    val deliveryDate: String? = null,
    val deliveryTime: String? = null,
    val deliveryRange: String? = null,
    val deliveryStatus: SubOrdersDeliveryStatus? = null,
    val shippingAddress: SubOrdersShippingAddress? = null,
    val recipient: SubOrdersRecipient? = null,
    val orderLines: List<SubOrdersOrderLine>? = null,
    val statuses: List<Status>? = null,
    val history: List<History>? = null,
    val alert: Alert? = null,
    val heading: String? = null,
    val compensation: Boolean? = null,
    val returnDate: String? = null,
    val call: Boolean? = null,
    val actions: Any? = null,
    val shipmentCost: PriceClass? = null,
    val isGSC: Boolean? = null,
    val isMarketplace: Boolean? = null,
    val businessID: String? = null,
    val internalSubOrderNumber: String? = null,
    val reservationNumber: String? = null,
    val isCancellable: Boolean? = null,
)
