/*
 * Delete-account request body holding the single required email address.
 */
package core.mobile.session.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDeleteUserRequestCiam(
    val emailAddress: String
)
