/*
 * Immutable request body for password recovery; every field may be null, including the
 * device-details map.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCatalystRecoverPasswordRequest(
    val confirmNewPassword: String?,
    val emailAddress: String?,
    val newPassword: String?,
    val otp: String?,
    val appDeviceDetails: Map<String, Any?>?
)
