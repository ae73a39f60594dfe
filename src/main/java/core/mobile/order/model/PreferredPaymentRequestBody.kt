/*
 * Wraps one PreferredPaymentRequest, serialized under the single key "data".
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreferredPaymentRequestBody(
  val data: PreferredPaymentRequest,
)
