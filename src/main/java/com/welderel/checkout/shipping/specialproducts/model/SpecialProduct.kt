/*
 * Holds one special product's id, an integer image value and four text fields, and lets it travel
 * through Android Parcels. writeToParcel writes the fields in declaration order, and the Creator
 * reads them back in that same order through the CREATOR field that the Parcelable mechanism looks
 * up.
 */
package com.welderel.checkout.shipping.specialproducts.model

import android.os.Parcel
import android.os.Parcelable

data class SpecialProduct(
    var id: String,
    var productImage: Int,
    var productOption: String,
    var productDetail: String,
    var productType: String,
    var productEdit: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(productImage)
        dest.writeString(productOption)
        dest.writeString(productDetail)
        dest.writeString(productType)
        dest.writeString(productEdit)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SpecialProduct> {

        /**
         * Reads must follow writeToParcel's order exactly. A null string in the parcel throws at
         * !! rather than producing a product with a null field.
         */
        override fun createFromParcel(parcel: Parcel): SpecialProduct = SpecialProduct(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SpecialProduct?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialProduct> = Creator()
    }
}
