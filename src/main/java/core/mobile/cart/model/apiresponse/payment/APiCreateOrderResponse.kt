/*
 * Models the create-order response as an optional data wrapper holding order and cart identifiers,
 * an order confirmation payload, redirect and authentication fields, and a delivery group count;
 * every field is nullable, so absent keys leave nulls.
 */
package core.mobile.cart.model.apiresponse.payment

import core.mobile.order.model.ApiOrderConfirmationResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APiCreateOrderResponse(
    val data: ApiOrderData?
) {
    @JsonClass(generateAdapter = true)
    data class ApiOrderData(
        val orderNumber: String?,
        val faOrderNumber: String?,
        val cartId: String?,
        val order: ApiOrderConfirmationResponse?,
        val redirectUrl: String?,
        val fraudValidationGuid: String?,
        val authenticationTransactionId: String?,
        val paReq: String?,
        val deliveryGroupsCount: Int?
    )
}
