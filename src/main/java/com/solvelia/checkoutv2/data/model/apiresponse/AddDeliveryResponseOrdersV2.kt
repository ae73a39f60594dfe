/*
 * Holds one delivery order returned when a delivery is added and lets Android carry it between
 * components through a Parcel. writeToParcel writes the fields in declaration order, and the
 * parcel constructor, reached through CREATOR, reads them back in that same order. Both must
 * therefore change together. Each nullable list and the payment methods are preceded by an int
 * flag that tells the reader whether anything follows.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import androidx.annotation.Keep
import com.solvelia.evdabex.model.Discount
import com.solvelia.evdabex.model.PaymentMethods
import java.util.ArrayList

@Keep
data class AddDeliveryResponseOrdersV2 (

    val id: String,
    val startDateTime: String,
    val endDateTime: String,
    val externalCartId: String,
    val pickingCenter: String,
    val price: String? = null,
    val originalPrice: String? = null,
    val includedDiscounts: List<Discount>? = null,
    val jobId: String? = null,
    val pickingCenterName: String? = null,
    val lineItems: List<LineItemDeliveryOrdersV2>? = null,
    val paymentMethods: PaymentMethods? = null

):Parcelable {
    /**
     * Named CREATOR so the platform finds it when unparcelling; each call builds one object by
     * reading the parcel from its current position.
     */
    companion object CREATOR : Parcelable.Creator<AddDeliveryResponseOrdersV2> {
        override fun createFromParcel(parcel: Parcel): AddDeliveryResponseOrdersV2 {
            return AddDeliveryResponseOrdersV2(parcel)
        }

        /**
         * Returns an array of the requested length with every slot null, for the platform to fill.
         */
        override fun newArray(size: Int): Array<AddDeliveryResponseOrdersV2?> {
            return arrayOfNulls(size)
        }
    }

    // Lists are stored as a presence flag (0 = null) followed by the size and the items
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // The size is read only after a nonzero flag; for two discounts the stream holds 1, 2,
            // then two discount bodies.
            val size = parcel.readInt()
            ArrayList<Discount>(size).apply {
                repeat(size) { add(Discount.CREATOR.createFromParcel(parcel)) }
            }
        } else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<LineItemDeliveryOrdersV2>(size).apply {
                repeat(size) { add(LineItemDeliveryOrdersV2.CREATOR.createFromParcel(parcel)) }
            }
        } else null,
        if (parcel.readInt() != 0) parcelableCreator<PaymentMethods>().createFromParcel(parcel) else null
    )

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * Writes fields in exactly the order the parcel constructor reads them; adding or moving a
     * field here without the same change there shifts every later read.
     */
    override fun writeToParcel(target: Parcel, flags: Int) {
        with(target) {
            writeString(id)
            writeString(startDateTime)
            writeString(endDateTime)
            writeString(externalCartId)
            writeString(pickingCenter)
            writeString(price)
            writeString(originalPrice)
            if (includedDiscounts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(includedDiscounts.size)
                includedDiscounts.forEach { iter -> iter.writeToParcel(target,flags) }
            }
            writeString(jobId)
            writeString(pickingCenterName)
            if (lineItems == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(lineItems.size)
                lineItems.forEach { iter -> iter.writeToParcel(target,flags) }
            }
            // Unlike the lists, no size follows this flag: a 1 is followed directly by a single
            // PaymentMethods body.
            val paymentCounter = if(paymentMethods == null) 0 else 1
            writeInt(paymentCounter)
            if(paymentCounter > 0) {
                paymentMethods?.writeToParcel(target,flags)
            }
        }
    }

}
