/*
 * Holds one invoice type's name, status, disable reasons and alerts, any of which may be null.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiInvoiceTypes(
    val name: String?,
    val status: String?,
    val disableReasons: List<String>?,
    val alerts: List<InvoiceAlert>?
)
