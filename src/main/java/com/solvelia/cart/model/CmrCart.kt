package com.solvelia.cart.model

import java.io.Serializable

/**
 * All five fields are required.
 */
data class CmrCart(
        val discountCodes: List<Discount>,
        val id: String,
        val shippingInfo: ShippingInfo,
        val subtotalPrice: SubTotal,
        val totalPrice: TotalCMR
) : Serializable
