package com.solvelia.cart.model

/**
 * All five fields are required; unlike Discount, this class is not Serializable.
 */
data class CmrCart(
        val discountCodes: List<Discount>,
        val id: String,
        val shippingInfo: ShippingInfo,
        val subtotalPrice: SubTotal,
        val totalPrice: TotalCMR
)
