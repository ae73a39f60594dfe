/*
 * Wraps a nullable PromotionData found under the response's data key.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiPromotionResponse(
    val data: PromotionData?
)
