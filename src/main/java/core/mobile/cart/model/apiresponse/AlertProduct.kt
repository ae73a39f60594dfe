/*
 * Describes a product shown in an alert through six string fields, and writes them to and reads
 * them from an Android Parcel.
 */
package core.mobile.cart.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

data class AlertProduct(
    val imageUrl: String = "",
    val productId: String = "",
    val productType: String = "",
    val variantId: String = "",
    val displayName: String = "",
    val brandName: String = "",
) : Parcelable {
    /**
     * Reads the six strings in exactly the order writeToParcel writes them, so reordering either
     * side mixes up fields; a null string throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(productId)
        dest.writeString(productType)
        dest.writeString(variantId)
        dest.writeString(displayName)
        dest.writeString(brandName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Shared instance built from all default values, usable where no product applies.
         */
        val EMPTY = AlertProduct()

        @JvmField
        val CREATOR = object : Parcelable.Creator<AlertProduct> {
            override fun createFromParcel(parcel: Parcel): AlertProduct {
                return AlertProduct(parcel)
            }

            override fun newArray(size: Int): Array<AlertProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
