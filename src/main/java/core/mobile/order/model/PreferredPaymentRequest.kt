/*
 * Request payload with a required option id, an optional method id, and an uppercased source.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class PreferredPaymentRequest(
  val paymentOptionId: String,
  val paymentMethodId: String?,
  var source: String = "catalyst".uppercase(Locale.ROOT),
)
