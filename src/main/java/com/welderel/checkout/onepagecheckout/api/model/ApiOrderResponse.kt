package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

/**
 *
 * @see JsonClass
 */

@JsonClass(generateAdapter = true)
public data class ApiOrderResponse(
    val data: ApiOrderData?,
)
