/*
 * Immutable registration response carrying session and user objects; every field is nullable.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCatalystRegistration(
    val expires: Int?,
    val idToken: String?,
    val identityValidator: String?,
    val session: Session?,
    val sessionId: String?,
    val user: User?
)
