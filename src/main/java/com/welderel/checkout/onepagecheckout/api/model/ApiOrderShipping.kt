package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass
import core.mobile.shipping.model.Reservation

/**
 *
 * @see JsonClass
 */

@JsonClass(generateAdapter = true)
public data class ApiOrderShipping(
    val reservations: List<Reservation>?,
)
