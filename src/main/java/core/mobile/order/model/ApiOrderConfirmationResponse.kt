/*
 * Holds the order confirmation payload as an immutable value; every property is nullable, so any
 * key absent from the JSON simply stays null.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

/**
 * Moshi resolves this type to the ApiOrderConfirmationResponseJsonAdapter class in the same
 * package.
 */
@JsonClass(generateAdapter = true)
data class ApiOrderConfirmationResponse(
    val actions: List<Action>?,
    val createdAt: String?,
    val customer: Customer?,
    val id: String?,
    val invoiceType: String?,
    val orderNumber: String?,
    val payment: Payment?,
    val payments: List<Payment>?,
    val shareUrl: String?,
    val subOrders: List<SubOrder>?,
    val total: Total?,
    val totals: List<TotalX>?,
    val site: String?,
    val customInfo: List<CustomInfo>?,
    val hasOportunidadUnicaPrice: Boolean?,
    val paidByFavouriteCard: String?,
    val fraudResults: FraudResults?,
    val cellphoneSupportsGlobalShipping: Boolean?
)
