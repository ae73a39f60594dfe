/*
 * Holds a fallback payment option id and payment method id, both optional.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiFallBackOptions(
    val paymentOptionId: String?,
    val paymentMethodId: String?,
)
