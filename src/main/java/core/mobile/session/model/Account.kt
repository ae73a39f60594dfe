/*
 * Holds an account's optional id, which Moshi reads and writes as JSON.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Account(
    val id: String?
)
