/*
 * Carries the order id and user id used to link an order with a user, stored as two strings in a
 * Parcel.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

data class FAOrderConfirmationAssociateOrderViewState (
    val orderId: String,
    val userId: String
) : AssociateOrderViewState, Parcelable {

    /**
     * Strings come back in the order they were written, orderId then userId; the non-null
     * assertion throws if the parcel holds a null at that spot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(userId)
    }

    companion object CREATOR : Parcelable.Creator<FAOrderConfirmationAssociateOrderViewState> {
        /**
         * Shared instance with both ids empty; as a data class it equals any instance built from
         * the same two values.
         */
        val EMPTY = FAOrderConfirmationAssociateOrderViewState("", "")

        override fun createFromParcel(parcel: Parcel): FAOrderConfirmationAssociateOrderViewState {
            return FAOrderConfirmationAssociateOrderViewState(parcel)
        }

        override fun newArray(size: Int): Array<FAOrderConfirmationAssociateOrderViewState?> {
            return arrayOfNulls(size)
        }
    }

}
