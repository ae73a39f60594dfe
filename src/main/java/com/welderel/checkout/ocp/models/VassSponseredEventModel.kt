/*
 * Bundles order confirmation data with a store hash, cookie and user id.
 */
package com.welderel.checkout.ocp.models

data class VassSponseredEventModel(
    val orderData: OrderConfirmationEventData,
    val mabayaStoreHash: String,
    val cookie: String,
    val userId: String
)
