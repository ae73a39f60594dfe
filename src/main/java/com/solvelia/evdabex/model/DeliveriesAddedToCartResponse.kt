/*
 * Paging wrapper around added deliveries; every field, including the results list, defaults to
 * null when omitted.
 */
package com.solvelia.evdabex.model

data class DeliveriesAddedToCartResponse(
        val offset: Int? = null,
        val limit: Int? = null,
        val count: Int? = null,
        val total: Int? = null,
        val results: List<AddDeliveryResponse>? = null
)
