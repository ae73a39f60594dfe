/*
 * Holds one line item of an API response and can be passed between Android components as a
 * Parcelable. Values read from the response are fixed; the var fields, such as the replacement
 * values and the s-prefixed values, can be reassigned after the object is built.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcelable

import androidx.annotation.Keep

import com.solvelia.model.Name
import com.solvelia.ui.myorders.orderdetail.model.OriginalLineItem

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import com.solvelia.checkoutv2.data.model.State

@Keep
@Parcelize
data class LineItemV3(
    val discountedPricePerQuantity: List<@RawValue Any>,
    val distributionChannel: DistributionChannel,
    val id: String,
    val lineItemMode: String,
    val name: Name?,
    val price: Price,
    val status: String?,
    val priceMode: String,
    val productId: String,
    val productType: ProductTypeV2,
    val originalProduct: String = "",
    val quantity: Double,
    val originalQuantity: Double?,
    val state: List<State>,
    var replacedProduct: Boolean = false,
    var replacedProductName: String,
    val supplyChannel: SupplyChannel,
    val totalPrice: TotalPrice,
    val discountedPrice: Price?,
    val variant: Variant,
    var sName: String = "",
    var sQuantity: Double = 0.0,
    var sViewType: Int = 1,
    var sCentAmount: String = "",
    var originalLineItems: List<OriginalLineItem>?,
    var deliveryId: String?,
):Parcelable
