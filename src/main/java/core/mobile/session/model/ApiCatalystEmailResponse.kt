/*
 * Holds one nullable available flag; an absent or null field stays null.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCatalystEmailResponse(
    val available: Boolean?,
)
