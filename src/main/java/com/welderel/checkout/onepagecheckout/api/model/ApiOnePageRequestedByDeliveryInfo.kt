/*
 * Pairs a nullable promise ID with a nullable slot ID for JSON.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiOnePageRequestedByDeliveryInfo(
    public val promiseId: String?,
    public val slotId: String?
)
