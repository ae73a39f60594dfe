/*
 * Holds a single nullable email address read from JSON.
 */
package core.mobile.softloginregister

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Email(
        val emailId: String?,
)
