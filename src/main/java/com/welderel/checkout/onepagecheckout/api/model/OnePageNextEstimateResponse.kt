/*
 * Models one delivery group's next-estimate response (its id, stores, pagination data and alerts)
 * as a Moshi-serialized data class.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageStore

import core.mobile.shipping.model.PaginationData

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnePageNextEstimateResponse(
    val deliveryGroupId: String,

    val stores: List<OnePageStore>,

    val paginationData: List<PaginationData>,

    val deliveryGroupAlerts: List<Alert>
)
