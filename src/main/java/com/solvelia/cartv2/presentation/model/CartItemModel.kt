/*
 * Flattens one cart line's display and purchase data into an Android Parcel so it can be passed
 * between components. writeToParcel emits the fields in constructor order and stores each Boolean
 * as 1 or 0. Reading is left to the shared creator in the companion, so both sides must agree on
 * field order and types.
 */
package com.solvelia.cartv2.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.marker.MultiTypeParcelCreator

/**
 * isMaxQuantityReached is the only var, so it can change after construction, and writeToParcel
 * sends whatever value it holds at that moment.
 */
@Keep
data class CartItemModel(
    val itemId: String,
    val itemName: String,
    val itemBrandName: String,
    val itemImageUrl: String,
    val itemWeighAbleQuantity: String,
    val itemVariantDescription: String,
    val itemActualPrice: String,
    val measureUnit: String,
    val itemIsInStock: Boolean,
    val itemQuantity: String,
    val maxQuantity: Int,
    val minWeighableSaleQuantity: Double,
    var isMaxQuantityReached: Boolean,
    val itemDiscountPercentage: Int,
    val itemDiscountedPrice: String,
    val itemCmrPrice: String,
    val itemCmrPriceNonFormatted: Double,
    val isCmrAvailable: Boolean,
    val cmrIconDrawable: Int,
    val sku: String,
    val isWeighAble: Boolean,
    val sellerId: String,
    val productSlug: String,
    val lineItemId: String,
    val quantity: Int,
    val minPurchaseQty: Int,
    val maxPurchaseQty: Int,
    val availableStock: Int,
    val displayLabelBxGy: String,
    val internetPriceForTagging: Double,
    val regularPriceForTagging: Double
) : Parcelable {

    companion object {
        // Shared creator; the number selects which model it reads from a parcel
        @JvmField
        val CREATOR: Parcelable.Creator<CartItemModel> = MultiTypeParcelCreator(18) as Parcelable.Creator<CartItemModel>
    }

    /**
     * Zero means no file descriptors are among the written fields.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel carries no field names, so any reader must take the slots in exactly this sequence;
     * adding, removing or reordering one write shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemId)
        dest.writeString(itemName)
        dest.writeString(itemBrandName)
        dest.writeString(itemImageUrl)
        dest.writeString(itemWeighAbleQuantity)
        dest.writeString(itemVariantDescription)
        dest.writeString(itemActualPrice)
        dest.writeString(measureUnit)
        // compareTo(false) gives 1 for true and 0 for false, so an in-stock item writes 1.
        dest.writeInt(itemIsInStock.compareTo(false))
        dest.writeString(itemQuantity)
        dest.writeInt(maxQuantity)
        dest.writeDouble(minWeighableSaleQuantity)
        dest.writeInt(isMaxQuantityReached.compareTo(false))
        dest.writeInt(itemDiscountPercentage)
        dest.writeString(itemDiscountedPrice)
        dest.writeString(itemCmrPrice)
        dest.writeDouble(itemCmrPriceNonFormatted)
        dest.writeInt(isCmrAvailable.compareTo(false))
        dest.writeInt(cmrIconDrawable)
        dest.writeString(sku)
        dest.writeInt(isWeighAble.compareTo(false))
        dest.writeString(sellerId)
        dest.writeString(productSlug)
        dest.writeString(lineItemId)
        dest.writeInt(quantity)
        dest.writeInt(minPurchaseQty)
        dest.writeInt(maxPurchaseQty)
        dest.writeInt(availableStock)
        dest.writeString(displayLabelBxGy)
        // The two tagging prices are written last as raw doubles.
        dest.writeDouble(internetPriceForTagging)
        dest.writeDouble(regularPriceForTagging)
    }
}
