/*
 * Carries a single nullable status string that has no default value.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Session(
    val status: String?
)
