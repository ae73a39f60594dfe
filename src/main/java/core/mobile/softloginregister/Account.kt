/*
 * Holds an account's id and type, both nullable, as read from JSON.
 */
package core.mobile.softloginregister

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Account(
        val id: String?,
        val type: String?,
)
