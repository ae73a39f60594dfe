/*
 * Carries one order-progress entry: icon, title and info text, with viewType choosing its kind and
 * optional store, delivery and payment fields.
 */
package com.solvelia.ui.checkout.orderTransition

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class OrderInProgressModel(
    val icon : Int,
    val tittle : String,
    val info: String,
    val numOfProduct: String? = null,
    val viewType: OrderProgressViewType,
    val descColor: Int? = null,
    val storeName : String? = null,
    val storeImageUrl : String? = null,
    val isDeliveryToday : Boolean? = null,
    val paymentInterface : String? = null,
    val paymentMethod : String? = null,
    val previouslySavedCard : String? = null
): Serializable
