/*
 * Delete-account response body in which every field may be missing or null.
 */
package core.mobile.session.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDeleteUserCiam(
    val errors: List<Error>?,
    val success: Boolean?,
    val code: Int?
)
