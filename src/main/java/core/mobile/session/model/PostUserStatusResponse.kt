/*
 * Holds the optional success flag of a user-status post response.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostUserStatusResponse(
    val success: Boolean? = null
)
