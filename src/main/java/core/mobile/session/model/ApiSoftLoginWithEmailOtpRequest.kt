/*
 * Request model carrying an email address, an otp and a string-keyed map of device details.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSoftLoginWithEmailOtpRequest(
    val emailAddress: String?,
    val otp: String?,
    val appDeviceDetails: Map<String, Any?>?,
)
