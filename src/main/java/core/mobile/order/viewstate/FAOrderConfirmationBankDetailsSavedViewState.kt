/*
 * Marks the bank-details-saved component of an order confirmation. It has no fields, so parcelling
 * writes one marker int, and CREATOR reads and drops that int before building a fresh instance.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

class FAOrderConfirmationBankDetailsSavedViewState : Parcelable, FAOrderConfirmationComponentViewState {
    /**
     * Reports BANK_DETAILS_SAVED as the type of this confirmation component.
     */
    override fun type(): FAOrderConfirmationComponentViewState.Type = FAOrderConfirmationComponentViewState.Type.BANK_DETAILS_SAVED

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1) // No fields; a marker value is written and read back
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAOrderConfirmationBankDetailsSavedViewState> = object : Parcelable.Creator<FAOrderConfirmationBankDetailsSavedViewState> {
            override fun createFromParcel(parcel: Parcel): FAOrderConfirmationBankDetailsSavedViewState {
                // The marker is read and ignored so the parcel position stays in step with the
                // single int that writeToParcel wrote.
                parcel.readInt()
                return FAOrderConfirmationBankDetailsSavedViewState()
            }

            override fun newArray(size: Int): Array<FAOrderConfirmationBankDetailsSavedViewState?> = arrayOfNulls(size)
        }
    }
}
