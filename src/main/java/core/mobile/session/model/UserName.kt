/*
 * Holds nullable name strings; firstName and lastName1 are required, and the other three default
 * to null.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserName(
    val firstName: String?,
    val lastName1: String?,
    val lastName2: String? = null,
    val salutation: String? = null,
    val suffix: String? = null
)
