/*
 * Holds three optional strings for zone, price group and political area, all defaulting to null.
 */
package com.belnefen

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaData(
    val zoneId: String? = null,
    val priceGroup: String? = null,
    val politicalAreaId: String? = null
)
