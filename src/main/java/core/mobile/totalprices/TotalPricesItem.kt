/*
 * Describes one price line: an optional total, a type string and two delivery strings, which Moshi
 * converts to JSON and Android passes through Parcels. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order. That order is a presence flag, then the total if the
 * flag is set, then type, deliveryMethod and deliveryGroupId. If the two sides drift apart, the
 * reader takes the wrong bytes for later fields.
 */
package core.mobile.totalprices

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalPricesItem(
    val total: Price? = Price.EMPTY,
    val type: String? = "",
    val deliveryMethod: String? = "",
    val deliveryGroupId: String? = "",
) : Parcelable {
    companion object {
        /**
         * Every field is filled with an empty value here. The constructor defaults apply only when
         * an argument is omitted, so an explicit null stays null.
         */
        val EMPTY: TotalPricesItem = TotalPricesItem(Price.EMPTY, "", "", "")

        @JvmField
        val CREATOR: Parcelable.Creator<TotalPricesItem> =
            object : Parcelable.Creator<TotalPricesItem> {
                // A zero flag yields a null total, not Price.EMPTY. Any other flag means a Price
                // was written next, and it must be read before the three strings.
                override fun createFromParcel(source: Parcel) =
                    TotalPricesItem(
                        source.readInt().takeIf { it != 0 }?.let { Price.CREATOR.createFromParcel(source) },
                        source.readString(),
                        source.readString(),
                        source.readString(),
                    )

                override fun newArray(size: Int) = arrayOfNulls<TotalPricesItem?>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // A leading flag marks whether a total follows
        if (this.total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.total.writeToParcel(dest, flags)
        }
        dest.writeString(this.type)
        dest.writeString(this.deliveryMethod)
        dest.writeString(this.deliveryGroupId)
    }
}
