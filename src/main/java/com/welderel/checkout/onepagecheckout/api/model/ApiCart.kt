package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

/**
 * cartId may be null or absent; both give a null cartId.
 */
@JsonClass(generateAdapter = true)
data class ApiCart(
    val cartId: String?
)
