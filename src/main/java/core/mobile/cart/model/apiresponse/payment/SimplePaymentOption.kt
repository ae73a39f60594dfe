/*
 * A payment option with a required id, where the JSON key name fills the type property and every
 * other field is nullable.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimplePaymentOption(
    val id: String,
    @Json(name = "name") val type: String?,
    val prices: List<Price>?,
    val status: String?,
    val threeDsFlow: String?,
    val disableReasons: List<String>?,
)
