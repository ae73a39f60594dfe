/*
 * Carries the fields needed to show one product on an order confirmation screen and implements
 * Parcelable by hand. writeToParcel writes the fields in declaration order, and CREATOR rebuilds
 * the object by reading them back in that same sequence. The nested ConnectProduct is written and
 * read in place among the other fields. EMPTY supplies a blank instance.
 */
package com.welderel.checkout.ocp.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FAOrderConfirmationProductViewState(
    val brandName: String,
    val colorGroup: String,
    val displayName: String,
    val imageUrl: String,
    val price: String,
    val quantity: Int,
    val size: String,
    val sku: String,
    val type: String,
    val connectType: String,
    val connectProduct: ConnectProduct,
    val parentSku: String,
    val GSCCategoryId: String,
    val merchantCategoryId: String,
    val sellerName: String,
    val sellerId: String
):Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<FAOrderConfirmationProductViewState> = object : Parcelable.Creator<FAOrderConfirmationProductViewState> {
            override fun createFromParcel(parcel: Parcel): FAOrderConfirmationProductViewState {
                // Arguments are read positionally in exactly the order writeToParcel writes them.
                // Any change to one side must be mirrored on the other, or every later field is
                // read from the wrong offset.
                return FAOrderConfirmationProductViewState(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcelableCreator<ConnectProduct>().createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FAOrderConfirmationProductViewState?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A placeholder made of blank strings, zero quantity and ConnectProduct.EMPTY.
         */
        val EMPTY = FAOrderConfirmationProductViewState("", "", "",
            "", "", 0, "", "", "", "", ConnectProduct.EMPTY, "", "", "", "", "")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brandName)
        dest.writeString(colorGroup)
        dest.writeString(displayName)
        dest.writeString(imageUrl)
        dest.writeString(price)
        // quantity is the only Int field, so createFromParcel reads it sixth with readInt.
        dest.writeInt(quantity)
        dest.writeString(size)
        dest.writeString(sku)
        dest.writeString(type)
        dest.writeString(connectType)
        // Written inline rather than with writeParcelable, so no class name or null flag precedes
        // it.
        connectProduct.writeToParcel(dest, flags)
        dest.writeString(parentSku)
        dest.writeString(GSCCategoryId)
        dest.writeString(merchantCategoryId)
        dest.writeString(sellerName)
        dest.writeString(sellerId)
    }
}
