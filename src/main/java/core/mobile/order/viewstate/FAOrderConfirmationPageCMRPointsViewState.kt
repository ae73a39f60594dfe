/*
 * Holds an optional CMR points count for the order confirmation page, tagged CMR_POINTS, and makes
 * it Parcelable. A leading flag int records whether a value follows, so a null count survives the
 * round trip.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

data class FAOrderConfirmationPageCMRPointsViewState(
    val cmrPoints: Int? = 0
) : Parcelable, FAOrderConfirmationComponentViewState {

    override fun type(): FAOrderConfirmationComponentViewState.Type =
        FAOrderConfirmationComponentViewState.Type.CMR_POINTS

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, 150 points writes 1 then 150, while null writes only 0; with no flag, null
        // could not be told apart from a real count.
        if (cmrPoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cmrPoints)
        }
    }

    class Creator : Parcelable.Creator<FAOrderConfirmationPageCMRPointsViewState> {
        /**
         * Reads the flag first and reads the second int only when the flag is nonzero, matching
         * the write order exactly.
         */
        override fun createFromParcel(parcel: Parcel) =
            FAOrderConfirmationPageCMRPointsViewState(
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

        override fun newArray(size: Int) = arrayOfNulls<FAOrderConfirmationPageCMRPointsViewState>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAOrderConfirmationPageCMRPointsViewState> = Creator()
    }
}
