/*
 * Models a JSON body for saving a card: a required request data object plus optional metadata.
 */
package core.mobile.cart.model.apirequest.postdata

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveCardRequest(
  val data: RequestData,
  val metadata: ZoneIdMetaData? = null
) {
  /**
   * giftCardPIN is written and read under the JSON name securityCode. Every field has a default,
   * and all except cartId are mutable.
   */
  @JsonClass(generateAdapter = true)
  data class RequestData(
    val cartId: String? = null,
    var captureIntentId: String? = null,
    var unsavedPaymentMethods: List<UnsavedPaymentMethod>? = null,
    var giftCardNumber: String? = null,
    @Json(name = "securityCode")
    var giftCardPIN: String? = null,
    var source: String? = null
  )
}
