package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

/**
 * Both IDs are optional; a missing key leaves that ID null.
 */
@JsonClass(generateAdapter = true)
data class ApiPreferredOptions(
    val paymentOptionId: String?,
    val paymentMethodId: String?
)
