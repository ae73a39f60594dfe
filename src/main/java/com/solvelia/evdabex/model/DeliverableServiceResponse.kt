/*
 * Response whose deliverable flag and product list may be null, while reason, services and store
 * id are required.
 */
package com.solvelia.evdabex.model

data class DeliverableServiceResponse(
    val deliverable: Boolean?,
    val reason: Reason,
    val deliveryServices: List<DeliveryService>,
    val products: List<Product>?,
    val storeId: String
)
