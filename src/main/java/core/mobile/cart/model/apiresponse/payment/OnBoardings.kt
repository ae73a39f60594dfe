/*
 * Holds the optional list of Abu entries under the JSON key "abu".
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OnBoardings(
  val abu: List<Abu>?
)
