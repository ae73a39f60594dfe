/*
 * Pairs the cart payload with its metadata; @Keep keeps shrinkers from removing or renaming the
 * class.
 */
package com.solvelia.cart.tottusbff.data.model

import androidx.annotation.Keep

@Keep
data class AddToCartRequestModel(
    val data: Data,
    val metadata: MetaData
)
