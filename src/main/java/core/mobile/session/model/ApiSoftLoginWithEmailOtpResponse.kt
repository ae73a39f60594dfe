/*
 * Carries the fields of a soft-login response; each property is nullable, so an absent or null
 * JSON value becomes null.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSoftLoginWithEmailOtpResponse(
    val emailAddress: String?,
    val operationType: String?,
    val sessionId: String?,
    val idToken: String?,
    val expires: Double?,
    val identityValidator: String?,
    val passwordRequired: Boolean?,
    val requiredFields: List<String>?,
)
