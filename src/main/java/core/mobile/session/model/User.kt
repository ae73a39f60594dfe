/*
 * Moshi-serializable user record; every field is nullable, so any part may be absent.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    val account: Account?,
    val atgUserId: String?,
    val document: Document?,
    val email: Email?,
    val primaryPhone: PrimaryPhone?,
    val userId: String?,
    val userName: UserName?
)
