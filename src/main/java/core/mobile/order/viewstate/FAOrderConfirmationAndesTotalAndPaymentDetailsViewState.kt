/*
 * Holds the two view states shown together for the TOTAL_ANDES component, a total and its payment
 * details, and passes them between Android components as one Parcelable. It has no fields of its
 * own; it writes each nested state into the parcel in turn. Reading takes them back in the same
 * order through each nested type's CREATOR.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

data class FAOrderConfirmationAndesTotalAndPaymentDetailsViewState(
    val totalViewState: FAOrderConfirmationTotalViewState,
    val paymentDetailsViewState: FAOrderConfirmationPaymentDetailsViewState
) : FAOrderConfirmationComponentViewState, Parcelable {

    override fun type(): FAOrderConfirmationComponentViewState.Type {
        return FAOrderConfirmationComponentViewState.Type.TOTAL_ANDES
    }

    /**
     * Reads the total first and the payment details second, matching writeToParcel; swapping
     * either side would hand each nested creator the other type's bytes.
     */
    constructor(parcel: Parcel) : this (
        FAOrderConfirmationTotalViewState.CREATOR.createFromParcel(parcel),
        FAOrderConfirmationPaymentDetailsViewState.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nested state appends itself to the same parcel with the caller's flags, so the
        // second one starts where the first ends.
        totalViewState.writeToParcel(dest, flags)
        paymentDetailsViewState.writeToParcel(dest, flags)
    }

    /**
     * Android finds this companion through its CREATOR name when restoring the object from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FAOrderConfirmationAndesTotalAndPaymentDetailsViewState> {
        override fun createFromParcel(parcel: Parcel): FAOrderConfirmationAndesTotalAndPaymentDetailsViewState {
            return FAOrderConfirmationAndesTotalAndPaymentDetailsViewState(parcel)
        }

        override fun newArray(size: Int): Array<FAOrderConfirmationAndesTotalAndPaymentDetailsViewState?> {
            return arrayOfNulls(size)
        }
    }
}
