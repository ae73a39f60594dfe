/*
 * Holds one template record whose properties are all nullable, so TemplateJsonAdapter leaves any
 * field missing from the JSON as null. The annotation asks Moshi to generate its adapter.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Template (
    val businessShortName: String?,
    val countryCode: String?,
    val title: String?,
    val displayText: String?,
    val isMandatory: Boolean?,
    val purpose: Purpose?,
    val templateAtomic: Boolean?,
    val templateId: String?,
    val templateGroup: String?,
    val templateName: String?,
    val templateType: String?,
    val templateVersion: String?,
    val validityTimeConsent: Int?,
    val templateCategoryType: String?
)
