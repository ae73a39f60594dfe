/*
 * Wraps a single nullable email identifier with no default value.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Email(
    val emailId: String?
)
