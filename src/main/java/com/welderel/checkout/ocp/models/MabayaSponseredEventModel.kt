/*
 * Bundles order event data with store hash, cookie and user id.
 */
package com.welderel.checkout.ocp.models

data class MabayaSponseredEventModel(
    val orderData: OrderConfirmationEventData,
    val mabayaStoreHash: String,
    val cookie: String,
    val userId: String
)
