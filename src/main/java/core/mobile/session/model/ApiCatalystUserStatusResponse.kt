/*
 * Status flags telling whether a password and consent are required.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCatalystUserStatusResponse(
    val passwordRequired: Boolean,
    val consentRequired: Boolean
)
