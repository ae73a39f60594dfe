/*
 * Models a JSON body that holds a required data object (optional cart id and failed payment) and
 * optional metadata.
 */
package core.mobile.cart.model.apirequest.postdata

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPaymentOptionsBody(
  val data: Data,
  val metadata: ZoneIdMetaData? = null
) {
  @JsonClass(generateAdapter = true)
  data class Data(
    val cartId: String? = null,
    val failedPayment: FailedPayment? = null
  )
}
