/*
 * Groups one seller's cart lines with preformatted price strings, stock and discount flags, and a
 * LiveData flag for the price summary being expanded.
 */
package com.solvelia.cartv2.presentation.model

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData

/**
 * Equality and copy() share the same priceSummaryExpanded instance, so toggling it on one copy
 * affects the others.
 */
@Keep
data class SellerCartModel(
    val cartItems: List<CartItemModel>,
    val itemsInStock: Boolean,
    val subTotal: String,
    val total: String,
    val isDiscountAvailable: Boolean,
    val discount: String,
    val subTotalCmr: String,
    val totalCmr: String,
    var sellerName: String = "",
    val cmrIconDrawable: Int,
    val isCmrAvailable: Boolean,
    var priceSummaryExpanded: MutableLiveData<Boolean>,
    var shippingAddressPhoneNumber: String = "",
    val storeId: String = "",
    val isCmrLessThanTotal: Boolean = false,
    val isCmrLessThanSubTotal: Boolean = false,
)
