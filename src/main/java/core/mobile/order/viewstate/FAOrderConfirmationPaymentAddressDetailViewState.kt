/*
 * Carries the order number, a list of preferred options and two flags for the payment-and-address
 * step of order confirmation, and turns them into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: number, list count, each list
 * item, then the two flags.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

data class FAOrderConfirmationPaymentAddressDetailViewState(
    val orderNumber: String,
    val preferredList: List<PreferredOptionsViewState>,
    val isPreferredAddressSet: Boolean,
    val isPreferredPaymentSet: Boolean
) : Parcelable, FAOrderConfirmationComponentViewState {

    override fun type(): FAOrderConfirmationComponentViewState.Type {
        return FAOrderConfirmationComponentViewState.Type.SET_PAYMENT_ADDRESS
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(orderNumber)
        // The count goes before the items so the reader knows how many PreferredOptionsViewState
        // records follow. An empty list writes 0 and nothing else.
        parcel.writeInt(preferredList.size)
        preferredList.forEach {
            it.writeToParcel(parcel, flag)
        }
        parcel.writeInt(if (isPreferredAddressSet) 1 else 0)
        parcel.writeInt(if (isPreferredPaymentSet) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FAOrderConfirmationPaymentAddressDetailViewState> {
        override fun createFromParcel(parcel: Parcel): FAOrderConfirmationPaymentAddressDetailViewState {
            val orderNumber = parcel.readString()
            val preferredListSize = parcel.readInt()
            val preferredList = ArrayList<PreferredOptionsViewState>(preferredListSize)
            repeat(preferredListSize) {
                preferredList.add(PreferredOptionsViewState.CREATOR.createFromParcel(parcel))
            }
            // Booleans travel as ints: true is written as 1, and any non-zero int reads back as
            // true.
            val isPreferredAddressSet = parcel.readInt() != 0
            val isPreferredPaymentSet = parcel.readInt() != 0
            return FAOrderConfirmationPaymentAddressDetailViewState(
                orderNumber = orderNumber!!,
                preferredList = preferredList,
                isPreferredAddressSet = isPreferredAddressSet,
                isPreferredPaymentSet = isPreferredPaymentSet
            )
        }

        override fun newArray(size: Int): Array<FAOrderConfirmationPaymentAddressDetailViewState?> {
            return arrayOfNulls(size)
        }
    }
}
