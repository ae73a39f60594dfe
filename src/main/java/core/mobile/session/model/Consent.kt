/*
 * Consent record read from JSON; relatedConsentStatus and consentStatusId must be present, while
 * the other four accept null.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Consent(
    val context: Context?,
    val evidence: Evidence?,
    val consentTemplateId: String? = null,
    val relatedConsentStatus: List<ConsentStatus>,
    val consentStatusId: String,
    val consentDate: String? = null
)
