/*
 * Moshi model of a bank entry with a nullable label and value.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBankName(
    val label: String?,
    val value: String?
)
