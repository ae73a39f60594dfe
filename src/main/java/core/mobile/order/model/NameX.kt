/*
 * Holds six optional name parts, each null when absent from JSON.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NameX(
    val firstName: String?,
    val lastName1: String?,
    val lastName2: String?,
    val middleName: String?,
    val salutation: String?,
    val suffix: String?
)
