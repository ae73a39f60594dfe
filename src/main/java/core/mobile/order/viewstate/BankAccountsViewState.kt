/*
 * Holds whether the bank account list is empty and parcels that flag as one int, which CREATOR
 * turns back into the object.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

data class BankAccountsViewState(
        var isEmpty: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // True is stored as 1 and false as 0.
        dest.writeInt(if (isEmpty) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankAccountsViewState> = object : Parcelable.Creator<BankAccountsViewState> {
            override fun createFromParcel(parcel: Parcel): BankAccountsViewState =
                BankAccountsViewState(parcel.readInt() != 0)

            override fun newArray(size: Int): Array<BankAccountsViewState?> = arrayOfNulls(size)
        }
    }
}
