/*
 * Holds optional free-shipping progress for three sellers so Android can pass it between
 * components as a Parcelable. Each seller is stored as an int presence flag, 0 for null and 1
 * otherwise, followed by that seller's own parcel data.
 */
package core.mobile.cart.model

import android.os.Parcel
import android.os.Parcelable

data class SellerWiseFreeShippingProgressBarStatus(
    val welderel: SellerFreeShipping?,
    val sodimac: SellerFreeShipping?,
    val solvelia: SellerFreeShipping?
): Parcelable {
    /**
     * Reads must follow the write order welderel, sodimac, solvelia; a 0 flag yields null and
     * reads no seller data.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else SellerFreeShipping.CREATOR.createFromParcel(parcel),
        if(parcel.readInt() == 0) null else SellerFreeShipping.CREATOR.createFromParcel(parcel),
        if(parcel.readInt() == 0) null else SellerFreeShipping.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // One shared lambda gives every field the same flag-then-body layout, so the constructor
        // can decode all three alike.
        val writeToParcel = { sellerFreeShipping: SellerFreeShipping? ->
            if(sellerFreeShipping == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                sellerFreeShipping.writeToParcel(parcel, flags)
            }
        }
        writeToParcel(welderel)
        writeToParcel(sodimac)
        writeToParcel(solvelia)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SellerWiseFreeShippingProgressBarStatus> {
        override fun createFromParcel(parcel: Parcel): SellerWiseFreeShippingProgressBarStatus {
            return SellerWiseFreeShippingProgressBarStatus(parcel)
        }

        override fun newArray(size: Int): Array<SellerWiseFreeShippingProgressBarStatus?> {
            return arrayOfNulls(size)
        }
    }
}
