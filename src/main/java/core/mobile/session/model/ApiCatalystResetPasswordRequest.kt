/*
 * Password change payload with the current and new password, both nullable.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCatalystResetPasswordRequest(
    val currentPassword: String?,
    val newPassword: String?
)
