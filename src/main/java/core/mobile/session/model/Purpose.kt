/*
 * Purpose record made of three nullable properties, none of which has a default.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Purpose(
    val purposeDescription: String?,
    val purposeId: Int?,
    val purposeName: String?
)
