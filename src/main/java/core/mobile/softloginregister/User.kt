/*
 * Holds a user record in which every field, including userId, may be absent or null.
 */
package core.mobile.softloginregister

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class User(
  public val userId: String?,
  public val userName: UserName?,
  public val primaryPhone: PrimaryPhone?,
  public val account: Account?,
  public val document: Document?,
  public val email: Email?,
)
