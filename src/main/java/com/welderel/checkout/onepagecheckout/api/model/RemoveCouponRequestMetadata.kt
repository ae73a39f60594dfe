package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

/**
 * All three strings are required; null or absent keys fail parsing.
 */
@JsonClass(generateAdapter = true)
data class RemoveCouponRequestMetadata(
    val zoneId: String,
    val politicalAreaId: String,
    val priceGroup: String
)
