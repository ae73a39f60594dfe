/*
 * A latitude/longitude pair plus an optional page that defaults to null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location(
    val latitude : Double,
    val longitude : Double,
    val page : Int? = null
)
