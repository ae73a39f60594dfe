/*
 * Moshi data model for a template's status and metadata; all sixteen properties are nullable, so a
 * partial JSON object still yields an instance.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

/**
 * Property names must stay aligned with the JSON keys in TemplateStatusJsonAdapter's options list.
 */
@JsonClass(generateAdapter = true)
data class TemplateStatus(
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
    val templateCategoryType: String?,
    val templateDependencies: List<TemplateDependency>?,
    val updateRequire: Boolean?
)
