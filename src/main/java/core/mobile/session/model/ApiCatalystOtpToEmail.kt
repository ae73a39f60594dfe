/*
 * Holds a single required success flag, read and written through a generated Moshi adapter.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCatalystOtpToEmail(
    val success: Boolean
)
