/*
 * Carries the result of creating an order as a Parcelable value, so it can be passed between
 * Android components through a Parcel. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order. The nested confirmation state sits between the strings and is handled
 * by its own writer and creator.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

import core.mobile.order.viewstate.FAOrderConfirmationViewStateTotal

data class CreateOrderResponseViewState(
    val orderNumber: String,
    val faOrderNumber: String,
    val partialCartId: String,
    val fAOrderViewState: FAOrderConfirmationViewStateTotal,
    val redirectUrl: String,
    val fraudValidationGuid: String,
    val authenticationTransactionId: String,
    val paReq: String,
    val fraudPaymentStatus: String,
    val deliveryGroupsCount: Int
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CreateOrderResponseViewState> = Creator()
    }

    class Creator : Parcelable.Creator<CreateOrderResponseViewState> {
        override fun createFromParcel(parcel: Parcel): CreateOrderResponseViewState {
            // Reads fields in exactly the order writeToParcel writes them; moving either side
            // shifts every later read onto the wrong bytes. Each !! throws a NullPointerException
            // if a null string is read back.
            return CreateOrderResponseViewState(
                orderNumber = parcel.readString()!!,
                faOrderNumber = parcel.readString()!!,
                partialCartId = parcel.readString()!!,
                fAOrderViewState = FAOrderConfirmationViewStateTotal.CREATOR.createFromParcel(parcel),
                redirectUrl = parcel.readString()!!,
                fraudValidationGuid = parcel.readString()!!,
                authenticationTransactionId = parcel.readString()!!,
                paReq = parcel.readString()!!,
                fraudPaymentStatus = parcel.readString()!!,
                deliveryGroupsCount = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CreateOrderResponseViewState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNumber)
        parcel.writeString(faOrderNumber)
        parcel.writeString(partialCartId)
        // The nested state is written inline with no null marker or class name, so the reader must
        // call that type's CREATOR at this same position.
        fAOrderViewState.writeToParcel(parcel, flags)
        parcel.writeString(redirectUrl)
        parcel.writeString(fraudValidationGuid)
        parcel.writeString(authenticationTransactionId)
        parcel.writeString(paReq)
        parcel.writeString(fraudPaymentStatus)
        parcel.writeInt(deliveryGroupsCount)
    }
}
