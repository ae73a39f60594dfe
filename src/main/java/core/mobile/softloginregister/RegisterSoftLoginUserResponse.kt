/*
 * Holds a soft-login registration reply; every field is nullable, so a reply missing any key still
 * parses, leaving that field null.
 */
package core.mobile.softloginregister

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterSoftLoginUserResponse(
    val userId: String?,
    val accountId: String?,
    val directoryType: String?,
    val emailId: String?,
    val userType: String?,
    val sessionId: String?,
    val idToken: String?,
    val identityValidator: String?,
    val expires: Long?,
    val user: User?
)
