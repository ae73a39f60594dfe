/*
 * Marks the refund component of an order confirmation. It has no fields, so parcelling writes one
 * marker int, and CREATOR reads and drops that int before building a fresh instance.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

class FAOrderConfirmationRefundViewState : Parcelable, FAOrderConfirmationComponentViewState {
    /**
     * Reports ORDER_REFUND as the type of this confirmation component.
     */
    override fun type(): FAOrderConfirmationComponentViewState.Type = FAOrderConfirmationComponentViewState.Type.ORDER_REFUND

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1) // No fields; a marker value is written and read back
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAOrderConfirmationRefundViewState> = object : Parcelable.Creator<FAOrderConfirmationRefundViewState> {
            override fun createFromParcel(parcel: Parcel): FAOrderConfirmationRefundViewState {
                // The marker is read and ignored so the parcel position matches the single int
                // that writeToParcel wrote.
                parcel.readInt()
                return FAOrderConfirmationRefundViewState()
            }

            override fun newArray(size: Int): Array<FAOrderConfirmationRefundViewState?> = arrayOfNulls(size)
        }
    }
}
