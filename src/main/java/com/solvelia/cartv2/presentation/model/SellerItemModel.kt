/*
 * Holds a seller's id, name, image URL and cart item count, and can be written to an Android
 * Parcel.
 */
package com.solvelia.cartv2.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.marker.MultiTypeParcelCreator

@Keep
data class SellerItemModel(
    val sellerId: String,
    var sellerName: String,
    var sellerImageUrl: String,
    var cartItemCount: Int,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes three strings, then the int; whatever reads the parcel must read them back in this
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sellerId)
        dest.writeString(sellerName)
        dest.writeString(sellerImageUrl)
        dest.writeInt(cartItemCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerItemModel> = MultiTypeParcelCreator(19) as Parcelable.Creator<SellerItemModel>
    }
}
