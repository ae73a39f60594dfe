/*
 * Three nullable strings, is3Ds, fraudCheck and status, that Moshi maps to JSON.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FraudResults(
    val is3Ds: String?,
    val fraudCheck: String?,
    val status: String?
)
