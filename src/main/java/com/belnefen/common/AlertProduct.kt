/*
 * Describes a product for an alert as six strings, each defaulting to ZoneConstants.EMPTY_STRING,
 * and moves it through an Android Parcel. writeToParcel and the private Parcel constructor must
 * list the fields in the same order, because reordering one without the other would swap values on
 * read. CREATOR is marked @JvmField so the framework sees a static field, and EMPTY is one shared
 * instance with all defaults.
 */
package com.belnefen.common

import android.os.Parcel
import android.os.Parcelable
import com.belnefen.zone.ZoneConstants

data class AlertProduct(
    val imageUrl: String = ZoneConstants.EMPTY_STRING,
    val productId: String = ZoneConstants.EMPTY_STRING,
    val productType: String = ZoneConstants.EMPTY_STRING,
    val variantId: String = ZoneConstants.EMPTY_STRING,
    val displayName: String = ZoneConstants.EMPTY_STRING,
    val brandName: String = ZoneConstants.EMPTY_STRING,
) : Parcelable {

    /**
     * Reads the six strings back in write order; each !! throws if that string came back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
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

        @JvmField
        val CREATOR = object : Parcelable.Creator<AlertProduct> {
            override fun createFromParcel(parcel: Parcel) : AlertProduct {
                return AlertProduct(parcel)
            }

            override fun newArray(size: Int): Array<AlertProduct?> {
                return arrayOfNulls(size)
            }
        }

        val EMPTY = AlertProduct()
    }
}
