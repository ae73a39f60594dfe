package core.mobile.order.model

import com.squareup.moshi.i_2

/**
 * Both properties default to null, so either key may be absent from the JSON.
 */
@i_2(generateAdapter = true)
data class User(
  val ciamID: String? = null,
  val audit: Audit? = null
)
