/*
 * Holds the optional login fields, each defaulting to null, which a generated Moshi adapter reads
 * and writes.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCatalystLoginRequest(
    val emailAddress: String? = null,
    val password: String? = null,
    val accessToken: String? = null,
    val authenticationAgent: String? = null,
    val appDeviceDetails: Map<String, Any?>? = null
)
