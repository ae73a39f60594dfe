package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonClass

/**
 * data has no default, so JSON without it cannot be read.
 */
@JsonClass(generateAdapter = true)
data class DeletePaymentIntentRequest(
    val data: UnsavedPaymentMethodData
)
