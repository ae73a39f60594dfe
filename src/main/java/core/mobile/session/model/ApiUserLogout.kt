/*
 * Logout response DTO holding a single required active flag.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class ApiUserLogout(val active: Boolean)
