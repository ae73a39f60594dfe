/*
 * Registration payload that Moshi serialises, with every field nullable; country, birth date,
 * gender and one-time code default to null when omitted.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCatalystRegistrationRequest(
    val consent: Consent?,
    val countryOfResidence: String? = null,
    val userPreferences: UserPreferences?,
    val dateOfBirth: String? = null,
    val document: Document?,
    val email: String?,
    val gender: String? = null,
    val password: String?,
    val primaryPhone: PrimaryPhone?,
    val userName: UserName?,
    val otp: String? = null
)
