/*
 * Holds a price's currency, amount, fraction and unit; Moshi generates its JSON adapter, and a
 * hand-written Parcelable pair writes and reads the same four fields in one fixed order.
 */
package core.mobile.totalprices

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Price(val currency: String? = "",
                 val centAmount: Double? = 0.0,
                 val fraction: Double? = 0.0,
                 val unit: String? = ""
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Price> = object : Parcelable.Creator<Price> {
            override fun createFromParcel(parcel: Parcel) = Price(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
            override fun newArray(size: Int): Array<Price?> {
                return arrayOfNulls(size)
            }
        }
        val EMPTY = Price("", 0.0, 0.0, "")
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency)
        // Each nullable Double is preceded by a flag int (0 for null, 1 for present), so
        // createFromParcel reads the flag before any double; changing the order on one side breaks
        // the other.
        if (centAmount == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(centAmount)
        }
        if (fraction == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(fraction)
        }
        dest.writeString(unit)
    }
}
