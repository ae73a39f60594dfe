/*
 * Carries the id of a newly added bank account across Android parcels. It writes the id as a
 * single string, and CREATOR rebuilds the object from that string.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

/**
 * @param addedBankAccountId Id of a newly added bank account
 */
data class AddBankAccountViewState(
        var addedBankAccountId: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addedBankAccountId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddBankAccountViewState> = object : Parcelable.Creator<AddBankAccountViewState> {
            // Reads the one string that writeToParcel wrote; the !! throws if the parcel holds
            // null there, because the field cannot be null.
            override fun createFromParcel(parcel: Parcel): AddBankAccountViewState =
                    AddBankAccountViewState(parcel.readString()!!)

            override fun newArray(size: Int): Array<AddBankAccountViewState?> = arrayOfNulls(size)
        }
    }
}
