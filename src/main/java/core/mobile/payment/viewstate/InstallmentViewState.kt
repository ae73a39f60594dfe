/*
 * Holds an installment count with its list of deferred-month entries and parcels both by hand.
 * writeToParcel and CREATOR must agree on the layout: the count, then the list size, then each
 * entry in list order, each entry written by its own writeToParcel.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class InstallmentViewState(
    val count: Int,
    val deferredMonthsViewState: List<DeferredMonthsViewState>
) : Parcelable {

    companion object {

        val EMPTY = InstallmentViewState(
            0, emptyList()
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<InstallmentViewState> {
            override fun createFromParcel(parcel: Parcel): InstallmentViewState {
                val count = parcel.readInt()
                // The list is stored as its size followed by each element
                val size = parcel.readInt()
                val list = ArrayList<DeferredMonthsViewState>(size)
                for (i in 0 until size) {
                    list.add(DeferredMonthsViewState.CREATOR.createFromParcel(parcel))
                }
                return InstallmentViewState(
                    count,
                    list
                )
            }

            override fun newArray(size: Int): Array<InstallmentViewState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        // For a count of 3 with two entries, the parcel holds 3, then 2, then the two entries, and
        // the reader stops after exactly two.
        dest.writeInt(deferredMonthsViewState.size)
        for (item in deferredMonthsViewState) {
            item.writeToParcel(dest, flags)
        }
    }
}
