/*
 * Response to a shipping-address update, holding only a nullable id.
 */
package com.solvelia.addressv2.addressmap.data.model

data class UpdateShippingResponse(
    val id: String?
)
