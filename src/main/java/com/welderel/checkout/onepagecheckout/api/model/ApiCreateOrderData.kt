/*
 * Carries what is needed to create an order: cart, promise and session identifiers and shipping
 * metadata are required, while method data, expiry, delivery groups and consent may be null.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass
import core.mobile.session.model.Consent
import core.mobile.shipping.model.DeliveryGroup
import core.mobile.shipping.model.Metadata

@JsonClass(generateAdapter = true)
data class ApiCreateOrderData(
    val cartId: String,
    val promiseId: String,
    val methodData: ApiMethodData?,
    val promiseExpiresAt: String?,
    val deliveryGroups: List<DeliveryGroup>?,
    val consumerSessionId: String,
    val shippingMetadata: Metadata,
    val consent: Consent? = null
)
