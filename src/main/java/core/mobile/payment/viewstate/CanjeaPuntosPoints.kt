/*
 * Carries a payment option's points-redemption state across Android parcels. writeToParcel writes
 * the five fields in declaration order, and Creator reads them back in that same order, so the two
 * must be changed together.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class CanjeaPuntosPoints(
    val paymentOptionId: String = "",
    val redeemPoints: String = "",
    val isPromotionAvailable: Boolean = false,
    val promotionHasEnoughPoints: Boolean = false,
    val pointGroup: String = "",
) : Parcelable {

    companion object {
        /**
         * Same values as calling the constructor with no arguments, since every default is empty
         * or false.
         */
        val EMPTY =
            CanjeaPuntosPoints("", "", false, false, "")

        @JvmField
        val CREATOR: Parcelable.Creator<CanjeaPuntosPoints> = Creator()
    }

    class Creator : Parcelable.Creator<CanjeaPuntosPoints> {
        /**
         * Booleans come back as true for any nonzero int; writeToParcel only ever writes 1 or 0.
         */
        override fun createFromParcel(source: Parcel) = CanjeaPuntosPoints(
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readString()!!,
        )

        override fun newArray(size: Int): Array<CanjeaPuntosPoints?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentOptionId)
        dest.writeString(redeemPoints)
        dest.writeInt(if (isPromotionAvailable) 1 else 0)
        dest.writeInt(if (promotionHasEnoughPoints) 1 else 0)
        dest.writeString(pointGroup)
    }
}
