/*
 * Holds a money amount with an optional currency, fraction and discount percentage, and can be
 * sent through a Parcel. Each nullable number is written with an int flag first, 0 for null and 1
 * for present, and the Creator reads back the same order.
 */
package core.mobile.cart.model.apiresponse.payment

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import parceling.BundleFactory

@JsonClass(generateAdapter = true)
data class ApiAmount(
    val centAmount: Double?,
    val currency: String?,
    val fraction: Double?,
    val discountPercentage: Int?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag comes before the double, and createFromParcel reads the flag before reading the
        // double, so this order must match it.
        centAmount?.let { BundleFactory.writeFlagged(dest, 1, it) } ?: dest.writeInt(0)
        dest.writeString(currency)
        fraction?.let { BundleFactory.writeFlagged(dest, 1, it) } ?: dest.writeInt(0)
        discountPercentage?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<ApiAmount> {

        /**
         * The arguments are evaluated in order, so the reads follow the layout of writeToParcel: a
         * flag then a double, a string, a flag then a double, and a flag then an int.
         */
        override fun createFromParcel(parcel: Parcel) = ApiAmount(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        )

        override fun newArray(size: Int): Array<ApiAmount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiAmount> = Creator()
    }
}
