/*
 * Consent status record; only consentStatusId is required, while the other two default to null.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentStatus(
    val consentStatusId: String,
    val consentTemplateId: String? = null,
    val templateCategoryType: String? = null
)
