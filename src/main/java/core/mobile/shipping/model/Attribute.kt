/*
 * Nullable colour and size attributes, serialized by a generated Moshi adapter.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attribute(
  val color: String?,
  val colorGroup: String?,
  val colorCode: String?,
  val size: String?,
)
