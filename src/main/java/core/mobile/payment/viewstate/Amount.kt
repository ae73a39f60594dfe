/*
 * Carries a currency, two double amounts, a discount percentage and a formatted text, and parcels
 * them field by field in one fixed order that the Parcel constructor mirrors exactly.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class Amount(
    val currency: String,
    val centAmount: Double,
    val fraction: Double,
    val discountPercentage: String,
    val formatted: String,
) : Parcelable {

    /**
     * The two doubles sit between the strings here just as in writeToParcel; reading them in any
     * other order would misread the following values.
     */
    constructor(
        parcel: Parcel,
    ) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeDouble(centAmount)
        parcel.writeDouble(fraction)
        parcel.writeString(discountPercentage)
        parcel.writeString(formatted)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * A shared instance with every string empty and both doubles zero; as a data class it
         * compares equal to any instance built from the same values.
         */
        val EMPTY = Amount("", 0.0, 0.0, "", "")

        @JvmField
        val CREATOR = object : Parcelable.Creator<Amount> {
            override fun createFromParcel(parcel: Parcel) = Amount(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Amount>(size)
        }
    }
}
