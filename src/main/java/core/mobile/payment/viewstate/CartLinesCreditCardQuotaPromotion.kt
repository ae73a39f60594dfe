/*
 * Pairs a cart line id with an Int count and parcels them as one string followed by one int.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class CartLinesCreditCardQuotaPromotion(val cartLineId: String, val count: Int) : Parcelable {

    companion object {
        val EMPTY = CartLinesCreditCardQuotaPromotion("", 0)

        @JvmField
        val CREATOR: Parcelable.Creator<CartLinesCreditCardQuotaPromotion> = Creator()
    }

    class Creator : Parcelable.Creator<CartLinesCreditCardQuotaPromotion> {
        /**
         * Reads must mirror writeToParcel exactly, string then int; swapping them would read each
         * value from the other's slot.
         */
        override fun createFromParcel(source: Parcel) = CartLinesCreditCardQuotaPromotion(
            source.readString()!!,
            source.readInt(),
        )

        override fun newArray(size: Int): Array<CartLinesCreditCardQuotaPromotion?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cartLineId)
        dest.writeInt(count)
    }
}
