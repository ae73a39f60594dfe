/*
 * Pairs an Amount with an opportunity flag and parcels them as one unit: the Amount writes its own
 * data first, then the flag follows as an int.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class PriceViewState(
    val amount: Amount,
    val isOpportunity: Boolean
) : Parcelable {
    /**
     * Amount.CREATOR must run first so the parcel position lands just past the Amount's data
     * before the flag is read; any nonzero int reads back as true.
     */
    private constructor(parcel: Parcel) : this(
        Amount.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        amount.writeToParcel(dest, flags)
        dest.writeInt(if (isOpportunity) 1 else 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<PriceViewState> {
        override fun createFromParcel(parcel: Parcel) = PriceViewState(parcel)
        override fun newArray(size: Int): Array<PriceViewState?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceViewState> = Creator()

        val EMPTY = PriceViewState(Amount.EMPTY, false)
    }
}
