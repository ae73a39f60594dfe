/*
 * Holds an optional list of consent templates parsed from JSON.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalystConsentTemplate(
    val templates: List<Template>?
)
