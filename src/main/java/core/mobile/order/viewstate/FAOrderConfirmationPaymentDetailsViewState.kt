/*
 * Holds the order number and the list of preferred options for the PAYMENT_DETAIL section and
 * makes them Parcelable. The list is written as a count followed by each item's own fields inline,
 * and Creator rebuilds it by reading that many items.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class FAOrderConfirmationPaymentDetailsViewState(
    val orderNumber: String,
    val preferredList: List<PreferredOptionsViewState>
) : Parcelable, FAOrderConfirmationComponentViewState {

    override fun type(): FAOrderConfirmationComponentViewState.Type =
        FAOrderConfirmationComponentViewState.Type.PAYMENT_DETAIL

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderNumber)
        // The size prefix tells the reader how many items to read; for an empty list it writes 0,
        // and the read loop then runs zero times.
        dest.writeInt(preferredList.size)

        preferredList.forEach {
            // Each item writes its fields inline without a class name, so reading must call
            // PreferredOptionsViewState.CREATOR directly instead of a generic readParcelable.
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<FAOrderConfirmationPaymentDetailsViewState> {
        override fun createFromParcel(parcel: Parcel): FAOrderConfirmationPaymentDetailsViewState {
            val orderNumber = parcel.readString()!!
            val preferredListSize = parcel.readInt()
            // For two items, the parcel holds the order number, then 2, then item one, then item
            // two, and this list is sized for 2.
            val prefList = ArrayList<PreferredOptionsViewState>(preferredListSize)

            (0 until preferredListSize).forEach { _ ->
                prefList.add(PreferredOptionsViewState.CREATOR.createFromParcel(parcel))
            }

            return FAOrderConfirmationPaymentDetailsViewState(
                orderNumber = orderNumber,
                preferredList = prefList
            )
        }
        override fun newArray(size: Int) = arrayOfNulls<FAOrderConfirmationPaymentDetailsViewState>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAOrderConfirmationPaymentDetailsViewState> = Creator()
    }
}
