/*
 * Request body wrapping a required PaymentData whose three nullable strings each default to null,
 * with generated Moshi adapters for both.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentPreferenceRequest(
    val data: PaymentData,
) {
    @JsonClass(generateAdapter = true)
    data class PaymentData(
        val paymentOptionId: String? = null,
        val paymentMethodId: String? = null,
        val source: String? = null,
    )
}
