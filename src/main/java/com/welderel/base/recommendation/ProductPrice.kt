/*
 * Carries a product's price text and flags across Android Parcel boundaries: writeToParcel
 * flattens the fields in a fixed order, and CREATOR rebuilds them in that same order, with
 * booleans stored as the ints 1 or 0.
 */
package com.welderel.base.recommendation

import android.os.Parcel
import android.os.Parcelable

data class ProductPrice(
    val label: String,
    val originalPrice: String,
    val symbol: String,
    val type: Int,
    val isLoyalty: Boolean,
    val opportunidadUnica: Boolean,
    val crossed: Boolean
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(originalPrice)
        dest.writeString(symbol)
        dest.writeInt(type)
        dest.writeInt(if (isLoyalty) 1 else 0)
        dest.writeInt(if (opportunidadUnica) 1 else 0)
        dest.writeInt(if (crossed) 1 else 0)
    }

    /**
     * Returning 0 reports that no special objects, such as file descriptors, are in the flattened
     * data.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductPrice> = object : Parcelable.Creator<ProductPrice> {

            // Reads must follow writeToParcel's order exactly (three strings, type, then three
            // flags); reordering either side shifts every later field.
            override fun createFromParcel(source: Parcel) =
                ProductPrice(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0
                )

            override fun newArray(size: Int): Array<ProductPrice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
