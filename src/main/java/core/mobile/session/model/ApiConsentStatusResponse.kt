/*
 * Response model for consent status, in which both fields may be null.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiConsentStatusResponse(
    val consentMetadata: ConsentMetadata?,
    val templates: List<TemplateStatus>?,
)
