/*
 * Holds an order's identifiers, contact data, delivery orders and totals; every property is
 * nullable, so missing JSON keys become null.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Order(
    val cartId: String?,
    val deliveryOrders: List<DeliveryOrder>?,
    val email: Email?,
    val invoiceInstruction: InvoiceInstruction?,
    val orderId: String?,
    val orderNumber: String?,
    val orderType: String?,
    val primaryPhone: PrimaryPhone?,
    val totalPrices: List<TotalPrice>?,
    val userName: UserName?
)
