/*
 * Wraps an alert's code, message and pspOptionName as a Parcelable whose three strings are
 * parcelled in declaration order.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class CardTypeMismatchAlert(
    val code: String,
    val message: String,
    val pspOptionName: String,
) : Parcelable {

    companion object {
        val EMPTY = CardTypeMismatchAlert("", "", "")

        @JvmField
        val CREATOR: Parcelable.Creator<CardTypeMismatchAlert> = Creator()
    }

    class Creator : Parcelable.Creator<CardTypeMismatchAlert> {
        /**
         * Each readString()!! throws if the parcel holds a null at that slot; writeToParcel writes
         * only the non-null String properties, so a round trip through this class does not hit
         * that case.
         */
        override fun createFromParcel(source: Parcel) = CardTypeMismatchAlert(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
        )

        override fun newArray(size: Int): Array<CardTypeMismatchAlert?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(message)
        dest.writeString(pspOptionName)
    }

    override fun describeContents(): Int = 0
}
