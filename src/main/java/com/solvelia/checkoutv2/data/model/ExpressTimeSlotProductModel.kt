/*
 * Describes a product for a list display: seven strings plus a layoutType exposed through
 * DisplayableItem. writeToParcel and the Creator must agree on field order, because a Parcel
 * stores values by position, not by name.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable

import adapter.DisplayableItem

/**
 * layoutType defaults to 102 when it is not passed, and it is parcelled like the other fields, so
 * a restored copy keeps whatever value it had.
 */
data class ExpressTimeSlotProductModel(
    val id: String,
    val sku: String,
    val image: String,
    val name: String,
    val brand: String,
    val unit: String,
    val productVariantDescription: String,
    override val layoutType: Int = 102
): Parcelable, DisplayableItem {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(sku)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(brand)
        parcel.writeString(unit)
        parcel.writeString(productVariantDescription)
        parcel.writeInt(layoutType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpressTimeSlotProductModel> = Creator()
    }

    class Creator : Parcelable.Creator<ExpressTimeSlotProductModel> {
        override fun createFromParcel(parcel: Parcel): ExpressTimeSlotProductModel {
            // Arguments follow the constructor order, which matches writeToParcel; any null string
            // read throws through !!.
            return ExpressTimeSlotProductModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<ExpressTimeSlotProductModel?> {
            return arrayOfNulls(size)
        }
    }
}
