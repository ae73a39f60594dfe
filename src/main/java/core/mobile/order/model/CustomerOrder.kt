/*
 * Order model whose every property is nullable and defaults to null, so JSON missing any key still
 * decodes.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

/**
 * Moshi builds a dedicated adapter for this class, in the style of CustomerDetailsJsonAdapter, and
 * absent keys fall back to these defaults.
 */
@JsonClass(generateAdapter = true)
data class CustomerOrder(
    val id: String? = null,
    val orderNumber: String? = null,
    val createdAt: String? = null,
    val total: PriceClass? = null,
    val totals: List<TotalElement>? = null,
    val shareURL: String? = null,
    val customer: CustomerDetails? = null,
    val subOrders: List<SubOrders>? = null,
    val actions: List<CustomerOrderAction>? = null,
    val payment: CustomerOrderPayment? = null,
    val payments: List<Payment>? = null,
    val invoiceType: String? = null,
    val origin: String? = null,
    val localNumber: String? = null,
    val site: String? = null,
    val siteID: String? = null,
    val isPaymentChaged: Boolean? = null,
    val returnOrders: List<Any?>? = null,
    val customInfo: List<CustomerOrderCustomInfo>? = null,
)
