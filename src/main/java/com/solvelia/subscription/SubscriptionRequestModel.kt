/*
 * Request model for creating a subscription, where the line item, shipping address and provider
 * are required and the payment method id and card fields default to null, so callers can omit
 * them.
 */
package com.solvelia.subscription

import androidx.annotation.Keep
import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest

@Keep
data class SubscriptionRequestModel(
    val lineItem: SubscriptionLineItem,
    val shippingAddressV1: SaveAddressRequest,
    val provider: String,
    val catalystPaymentMethodId: String? = null,
    val cardType: String? = null,
    val cardToken: String? = null,
    val bin: String? = null,
    val last4Digits: String? = null,
)
