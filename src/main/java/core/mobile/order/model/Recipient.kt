/*
 * Holds an email string and a nullable NameX, both read from JSON.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class Recipient(
    val email: String?,
    val name: NameX?,
)
