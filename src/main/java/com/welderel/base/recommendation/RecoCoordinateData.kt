/*
 * Carries an x and a y coordinate as strings, a mutable selection flag and a product list, and
 * passes them through an Android Parcel. writeToParcel writes the fields in exactly the order the
 * Creator reads them back, so both must change together.
 */
package com.welderel.base.recommendation

import android.os.Parcel
import android.os.Parcelable

data class RecoCoordinateData(
    val xCoordinate: String,
    val yCoordinate: String,
    var isSelected: Boolean,
    val products: List<RecommendedProductView>,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(xCoordinate)
        dest.writeString(yCoordinate)
        // The Boolean is written as an int, 1 for true and 0 for false; reading treats any
        // non-zero value as true.
        dest.writeInt(if (isSelected) 1 else 0)
        // Size first, then each product without a null marker
        dest.writeInt(products.size)
        products.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RecoCoordinateData> {
        override fun createFromParcel(parcel: Parcel): RecoCoordinateData =
            RecoCoordinateData(
                xCoordinate = parcel.readString()!!,
                yCoordinate = parcel.readString()!!,
                isSelected = parcel.readInt() != 0,
                products = List(parcel.readInt()) {
                    RecommendedProductView.CREATOR.createFromParcel(parcel)
                },
            )

        override fun newArray(size: Int): Array<RecoCoordinateData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecoCoordinateData> = Creator()

        val EMPTY = RecoCoordinateData(
            xCoordinate = "",
            yCoordinate = "",
            isSelected = false,
            products = emptyList(),
        )
    }
}
