/*
 * Six optional flags from the API, three hd and three cc, covering two-day, next-day and same-day
 * zones; each flag defaults to false when the JSON omits it.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogisticInfo(
    @Json(name = "hd_two_day_zones")
    val hdTwoDayZones: Boolean? = false,
    @Json(name = "hd_next_day_zones")
    val hdNextDayZones: Boolean? = false,
    @Json(name = "hd_same_day_zones")
    val hdSameDayZones: Boolean? = false,
    @Json(name = "cc_two_day_zones")
    val ccTwoDayZones: Boolean? = false,
    @Json(name = "cc_next_day_zones")
    val ccNextDayZones: Boolean? = false,
    @Json(name = "cc_same_day_zones")
    val ccSameDayZones: Boolean? = false
)
