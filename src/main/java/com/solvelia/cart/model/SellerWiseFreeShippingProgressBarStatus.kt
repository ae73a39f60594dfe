package com.solvelia.cart.model

import java.io.Serializable

/**
 * The free-shipping progress shown for the store's own seller in the cart.
 */
data class SellerWiseFreeShippingProgressBarStatus(
    val sellerWiseFreeShipping: SellerFreeShipping
) : Serializable
