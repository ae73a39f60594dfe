/*
 * A saved payment selection whose JSON keys paymentOptionId and paymentMethodId map to differently
 * named Kotlin properties.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSavedPaymentMethod(
    @Json(name = "paymentOptionId") val savedOptionId: String?,
    @Json(name = "paymentMethodId") val savedCardId: String?,
    val source: String?
)
