/*
 * Holds a store's identity, delivery windows and undeliverable products.
 */
package com.solvelia.evdabex.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null; Parcelize generates the Parcelable code.
 */
@Parcelize
data class DeliveryStoreResponseModel(
    val storeId: String? = null,
    val storeName: String? = null,
    val storeImageUrl: String? = null,
    val deliveryWindows: List<DeliveryWindow>? = null,
    val undeliverableProducts: List<UndeliverableProduct>? = null
) : Parcelable
