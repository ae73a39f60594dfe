/*
 * Consent legal text DTO; legalText is null when absent or null.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalystConsentLegalText(
    val legalText: String?,
)
