/*
 * Holds a nullable ciamID and Audit, both defaulting to null, which UserJsonAdapter reads and
 * writes.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass
import core.mobile.address.model.apiresponse.Audit

@JsonClass(generateAdapter = true)
data class User(
  val ciamID: String? = null,
  val audit: Audit? = null
)
