/*
 * Carries a nullable shipping type and a nullable list of shipping discounts for Moshi.
 */
package com.welderel.checkout.onepagecheckout.api.model

import core.mobile.shipping.model.APIShippingDiscount

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiOnePageUpdateShipping(

    val type: String?,
    val shippingDiscounts: List<APIShippingDiscount>?
)
