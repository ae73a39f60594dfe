/*
 * Holds a nullable epoch number read from a payment response.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionTime(
    val epoch: Double?
)
