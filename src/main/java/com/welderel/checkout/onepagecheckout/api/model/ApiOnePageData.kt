/*
 * Request payload with required delivery groups and two payment method entries that default to
 * null.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiOnePageData(
    val deliveryGroups: List<ApiOnePageUpdateDeliveryInfoData>,
    val methodData: PaymentIntentMethodRequest? = null,
    val splitMethodData: PaymentIntentMethodRequest? = null,
)
