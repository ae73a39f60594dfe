/*
 * Holds two optional name strings, firstName and lastName1.
 */
package core.mobile.softloginregister

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserName(
  public val firstName: String?,
  public val lastName1: String?,
)
