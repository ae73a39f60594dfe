/*
 * Pairs an alert code with its message, either possibly null.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceAlert(
    val code: String?,
    val message: String?,
)
