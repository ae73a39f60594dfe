/*
 * Carries one nullable template id that is read from and written to JSON.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemplateDependency(
    val templateId: String?
)
