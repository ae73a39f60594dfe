/*
 * Request body that pairs cart data with zone and price metadata.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveCouponRequest(
    val data: RemoveCouponRequestData,
    val metadata: RemoveCouponRequestMetadata
)
