/*
 * Carries a currency string and a double amount through Android parcels, writing and reading the
 * two fields in one fixed order.
 */
package core.mobile.shipping.model

import android.os.Parcel
import android.os.Parcelable

data class AnalyticsShippingPriceData(
    val currency: String = "",
    val value: Double = 0.0
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency)
        dest.writeDouble(value)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AnalyticsShippingPriceData> {
        override fun createFromParcel(parcel: Parcel): AnalyticsShippingPriceData {
            // Reads must follow writeToParcel's order, string then double; the non-null assertion
            // throws if the parcel holds a null string.
            return AnalyticsShippingPriceData(parcel.readString()!!, parcel.readDouble())
        }

        override fun newArray(size: Int): Array<AnalyticsShippingPriceData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsShippingPriceData> = Creator()
    }
}
