/*
 * Holds a CmrPuntosDisabledReasonType with an optional Int and parcels them, storing the enum by
 * its name and the Int behind a presence flag.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

import core.mobile.payment.converters.CmrPuntosDisabledReasonType

data class DisabledReasonViewState(
    val type: CmrPuntosDisabledReasonType,
    val value: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisabledReasonViewState> = Creator()
    }

    class Creator : Parcelable.Creator<DisabledReasonViewState> {
        /**
         * valueOf rebuilds the enum from its stored name and throws IllegalArgumentException if no
         * constant has that name. The first Int is a flag: 0 yields null, otherwise a second Int
         * is read. For example, value 5 is stored as 1 then 5.
         */
        override fun createFromParcel(parcel: Parcel) = DisabledReasonViewState(
            CmrPuntosDisabledReasonType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<DisabledReasonViewState>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        // Null writes only the 0 flag, so the reader must skip the second read in that case.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }
}
