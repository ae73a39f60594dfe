/*
 * Carries a seller's remaining amount and currency as strings, plus an integer progress
 * percentage, through Parcels.
 */
package core.mobile.cart.model

import android.os.Parcel
import android.os.Parcelable

data class SellerFreeShipping(
    val remainingAmount: String,
    val progressivePercentage: Int,
    val currency: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SellerFreeShipping> {
            // Reads string, int, string in the order writeToParcel writes them, and a null string
            // throws at the non-null assertion.
            override fun createFromParcel(parcel: Parcel): SellerFreeShipping {
                return SellerFreeShipping(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<SellerFreeShipping?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Must stay in step with createFromParcel above.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(remainingAmount)
        dest.writeInt(progressivePercentage)
        dest.writeString(currency)
    }
}
