/*
 * Wraps the cart id string carried inside the request data.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveCouponRequestCart(
    val cartId: String
)
