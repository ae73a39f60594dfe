/*
 * Holds the order details shown in one order confirmation component, reports itself as the
 * ORDER_INFO component type, and flattens itself to and from an Android Parcel by hand.
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order,
 * because a Parcel stores values with no field names. The Creator is exposed through the CREATOR
 * field, which lets the platform rebuild the object from a Parcel.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable
import core.mobile.order.model.DeliverySchedule

/**
 * The var fields can change after construction, and the Parcel records whatever values they hold
 * when writeToParcel runs.
 */
data class FAOrderConfirmationOrderDetailViewState(
    val orderNumber: String,
    val orderId: String,
    val orderDate: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val country: String,
    val invoiceType: String,
    val orderDisplayDate: String,
    val isPagoEffectivo: Boolean,
    val documentId: String,
    val documentType: String,
    var deliverySchedule: DeliverySchedule?,
    var hasOportunidadUnicaPrice: Boolean,
    var paymentType: String,
    var paidByFavouriteCard: String?,
    var expressType: Boolean,
    var deliveryDurationInMins: Int?,
    var deliveryType: String,
    var deliveryDate: String,
    var deliveryMethod: String,
    var deliverySlot: String,
) : FAOrderConfirmationComponentViewState, Parcelable {

    /**
     * Tags this view state as ORDER_INFO among the confirmation component types.
     */
    override fun type() = FAOrderConfirmationComponentViewState.Type.ORDER_INFO

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNumber)
        parcel.writeString(orderId)
        parcel.writeString(orderDate)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(country)
        parcel.writeString(invoiceType)
        parcel.writeString(orderDisplayDate)
        // Booleans are stored as the ints 1 or 0. The reader turns any nonzero value into true.
        parcel.writeInt(if (isPagoEffectivo) 1 else 0)
        parcel.writeString(documentId)
        parcel.writeString(documentType)
        // writeValue stores a type marker with the value, so a null schedule survives the round
        // trip. The reader resolves the stored type with this class's class loader.
        parcel.writeValue(deliverySchedule)
        parcel.writeInt(if (hasOportunidadUnicaPrice) 1 else 0)
        parcel.writeString(paymentType)
        // This field is nullable. The reader matches it with a plain readString and no null
        // assertion.
        parcel.writeString(paidByFavouriteCard)
        parcel.writeInt(if (expressType) 1 else 0)
        // Presence flag, followed by the value when present
        val duration = deliveryDurationInMins
        // A null duration writes a single 0. A duration of 45 writes 1 and then 45, so the reader
        // checks the flag before reading the value.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        parcel.writeString(deliveryType)
        parcel.writeString(deliveryDate)
        parcel.writeString(deliveryMethod)
        parcel.writeString(deliverySlot)
    }

    /**
     * Returns 0 because no special objects, such as file descriptors, are in the flattened data.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FAOrderConfirmationOrderDetailViewState> {
        override fun createFromParcel(parcel: Parcel): FAOrderConfirmationOrderDetailViewState {
            // The arguments are read in the order they were written, so one misplaced read shifts
            // every field after it. Each !! throws NullPointerException if a non-null field
            // arrives as null.
            return FAOrderConfirmationOrderDetailViewState(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readValue(FAOrderConfirmationOrderDetailViewState::class.java.classLoader) as DeliverySchedule?,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<FAOrderConfirmationOrderDetailViewState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAOrderConfirmationOrderDetailViewState> = Creator()
    }
}
