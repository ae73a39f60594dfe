/*
 * Wraps a generic sub-order view state with a seller name, an internal sub-order number, a
 * reservation number and a delivery time. It reports itself as the SUB_ORDER_ANDES component type.
 * Parcelling nests the two child view states by calling their own writeToParcel and
 * CREATOR.createFromParcel on the same parcel, so the children's data sits inline around this
 * object's strings. Reads must follow the write order: sub-order first, then the three strings,
 * then delivery time.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

data class FAOrderConfirmationAndesSubOrderViewState(
    val subOrderViewState: FAOrderConfirmationSubOrderViewState,
    val sellerName: String,
    val internalSubOrderNumber: String,
    val reservationNumber: String,
    val deliveryTimeViewState: FAOrderConfirmationDeliveryTimeViewState
) : FAOrderConfirmationComponentViewState, Parcelable {
    override fun type() = FAOrderConfirmationComponentViewState.Type.SUB_ORDER_ANDES

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        subOrderViewState.writeToParcel(dest, flags)
        dest.writeString(sellerName)
        dest.writeString(internalSubOrderNumber)
        dest.writeString(reservationNumber)
        deliveryTimeViewState.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<FAOrderConfirmationAndesSubOrderViewState> {
        /**
         * The nested creators consume exactly what the nested writeToParcel calls wrote. If a
         * child's layout changes, the strings after it shift with it, and each !! throws if a null
         * string is read.
         */
        override fun createFromParcel(parcel: Parcel): FAOrderConfirmationAndesSubOrderViewState = FAOrderConfirmationAndesSubOrderViewState(
            subOrderViewState = FAOrderConfirmationSubOrderViewState.CREATOR.createFromParcel(
                parcel
            ),
            sellerName = parcel.readString()!!,
            internalSubOrderNumber = parcel.readString()!!,
            reservationNumber = parcel.readString()!!,
            deliveryTimeViewState = FAOrderConfirmationDeliveryTimeViewState.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<FAOrderConfirmationAndesSubOrderViewState?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FAOrderConfirmationAndesSubOrderViewState> = Creator()
    }
}
