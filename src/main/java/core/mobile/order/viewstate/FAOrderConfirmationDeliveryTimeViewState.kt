/*
 * Describes the DELIVERY_TIME component: date, time, date range, delivery method, pickup store and
 * an optional Novios. The five strings go into the Parcel as plain strings. The optional Novios is
 * preceded by an int flag, so the reader knows whether Novios bytes follow. Reading and writing
 * must walk the fields in the same order, with the flag and its Novios placed between
 * deliveryMethod and pickupStore.
 */
package core.mobile.order.viewstate

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import core.mobile.order.model.Novios

data class FAOrderConfirmationDeliveryTimeViewState(
    val date: String,
    val time: String,
    val dateRange: String,
    val deliveryMethod: String,
    val novios: Novios?,
    val pickupStore: String
) : FAOrderConfirmationComponentViewState, Parcelable {

    override fun type(): FAOrderConfirmationComponentViewState.Type {
        return FAOrderConfirmationComponentViewState.Type.DELIVERY_TIME
    }

    /**
     * The four leading strings come first, then the Novios flag, then pickupStore; each non-null
     * assertion throws if that string slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // a leading 0 marks an absent Novios
        if (parcel.readInt() == 0) null else parcelableCreator<Novios>().createFromParcel(parcel),
        parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeString(time)
        dest.writeString(dateRange)
        dest.writeString(deliveryMethod)
        // Reads the property once into a local, so the null check and the later writeToParcel call
        // use the same reference.
        val novios = this.novios
        if (novios == null) {
            dest.writeInt(0)
        } else {
            // Writes 1 to mark a present Novios; the reader treats any nonzero flag as present and
            // then reads Novios through its parcelize creator.
            dest.writeInt(1)
            novios.writeToParcel(dest, flags)
        }
        // Written after the Novios block, so the reader reaches pickupStore only after it has
        // taken in the flag and any Novios bytes.
        dest.writeString(pickupStore)
    }

    companion object CREATOR : Parcelable.Creator<FAOrderConfirmationDeliveryTimeViewState> {
        override fun createFromParcel(parcel: Parcel): FAOrderConfirmationDeliveryTimeViewState {
            return FAOrderConfirmationDeliveryTimeViewState(parcel)
        }

        override fun newArray(size: Int): Array<FAOrderConfirmationDeliveryTimeViewState?> {
            return arrayOfNulls(size)
        }
    }
}
