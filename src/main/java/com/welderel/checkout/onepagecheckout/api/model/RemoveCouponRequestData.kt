/*
 * Carries the cart wrapper and the selectedMethodCardId string, both required.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveCouponRequestData(
    val cart: RemoveCouponRequestCart,
    val selectedMethodCardId: String
)
