/*
 * Serializable pairing of a seller-related id with a SKU.
 */
package com.solvelia.order.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SellerIds(
    val id: String,
    val sku: String
) : Serializable
