/*
 * Wraps a single nullable email identifier read from the key emailId.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Email(
    val emailId: String?
)
