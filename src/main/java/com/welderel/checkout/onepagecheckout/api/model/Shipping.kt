/*
 * Carries the shipping part of a checkout (promise, delivery option and groups, address,
 * discounts, slot, label, phone number), with every property nullable.
 */
package com.welderel.checkout.onepagecheckout.api.model

import core.mobile.address.model.apiresponse.ApiAddress
import core.mobile.shipping.model.APIShippingDiscount
import core.mobile.shipping.model.DeliveryGroup
import core.mobile.shipping.model.DeliverySlot
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up ShippingJsonAdapter in this package to read and write
 * this type.
 */
@JsonClass(generateAdapter = true)

data class Shipping(
    val promiseExpiresAt: String?,
    val promiseId: String?,
    val deliveryOption: String?,
    val deliveryGroups: List<DeliveryGroup>?,
    val address: ApiAddress?,
    val shippingDiscounts: List<APIShippingDiscount>?,
    val slot: DeliverySlot?,
    val label: String?,
    val userPhoneNumber: UserPhoneNumber?
)
