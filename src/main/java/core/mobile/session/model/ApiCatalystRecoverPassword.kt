/*
 * Immutable model of a password-recovery response; only sessionId is non-nullable.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCatalystRecoverPassword(
    val expires: Long?,
    val idToken: String?,
    val identityValidator: String?,
    val sessionId: String
)
