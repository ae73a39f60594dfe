/*
 * Holds one subtotal entry for display, parcelled as the enum name, two strings and two counts,
 * and read back in that same order.
 */
package core.mobile.totalprices

import android.os.Parcel
import android.os.Parcelable

data class SubTotalViewState(val type: PriceType,
                             val price: String,
                             val priceWithCurrency: String,
                             var homeDeliveryCount: Int = 0,
                             var pickUpCount: Int = 0
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SubTotalViewState> = object : Parcelable.Creator<SubTotalViewState> {
            // The read order must match writeToParcel; valueOf throws on a name not in PriceType,
            // and !! throws if a null string was written.
            override fun createFromParcel(parcel: Parcel) = SubTotalViewState(
                PriceType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
            override fun newArray(size: Int): Array<SubTotalViewState?> {
                return arrayOfNulls(size)
            }
        }
        val EMPTY = SubTotalViewState(
            PriceType.DEFAULT,
            "",
            "",
            0,
            0
        )
    }
    override fun describeContents() = 0
    /**
     * Writing type.name rather than the ordinal ties the parcel to enum constant names, so
     * renaming a constant breaks reading.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(price)
        dest.writeString(priceWithCurrency)
        dest.writeInt(homeDeliveryCount)
        dest.writeInt(pickUpCount)
    }
}
