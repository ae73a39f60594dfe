/*
 * Consent metadata flags, both nullable, read from and written to JSON.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentMetadata(
    val hasMandatory: Boolean?,
    val hasOptional: Optional?
)
