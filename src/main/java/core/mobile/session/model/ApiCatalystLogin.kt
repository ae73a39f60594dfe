/*
 * Login payload in which each field is nullable; the two xFauth fields are var and can be
 * reassigned.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCatalystLogin(
    val identityValidator: String?,
    val idToken: String?,
    val sessionId: String?,
    val expires: Long?,
    val passwordRequired: Boolean?,
    var xFauthDeviceRecognized: String?,
    var xFauthDeviceId: String?,
)
