/*
 * Holds one delivery record (id, start and end times, cart, picking centre, prices and optional
 * extras) and is both Serializable and Parcelable. The Parcel constructor and writeToParcel share
 * one layout: five required strings, two optional prices, the discounts block, jobId,
 * pickingCenterName, the line items block, then paymentMethods. Each optional list or object is
 * preceded by a 0/1 flag, and lists also write their size, so both sides must keep the same order.
 * CREATOR routes Android's unparcelling to the constructor, and equals, hashCode and toString are
 * written out by hand over all twelve properties.
 */
package com.solvelia.evdabex.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.io.Serializable

/**
 * The first five properties are non-null, and the Parcel constructor asserts them with !!, so a
 * parcel holding null in any of those slots throws NullPointerException.
 */
data class AddDeliveryResponse(
    val id: String,
    val startDateTime: String,
    val endDateTime: String,
    val externalCartId: String,
    val pickingCenter: String,
    val price: String?,
    val originalPrice: String?,
    val includedDiscounts: List<Discount>? = null,
    val jobId: String? = null,
    val pickingCenterName: String? = null,
    val lineItems: List<LineItem>? = null,
    val paymentMethods: PaymentMethods? = null
): Serializable, Parcelable {
    // Nullable lists and paymentMethods are preceded by a presence flag (0 = null).
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Discount.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<LineItem>().createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcelableCreator<PaymentMethods>().createFromParcel(parcel)
    ) {
    }

    /**
     * Writes must stay in exactly the order the Parcel constructor reads them; moving, adding or
     * dropping one shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(startDateTime)
        parcel.writeString(endDateTime)
        parcel.writeString(externalCartId)
        parcel.writeString(pickingCenter)
        // A null price is written as null and readString returns it as null.
        parcel.writeString(price)
        parcel.writeString(originalPrice)
        // Copied into a local so the null check smart-casts it for the loop.
        val includedDiscounts = this.includedDiscounts
        if (includedDiscounts == null) {
            parcel.writeInt(0)
        } else {
            // Flag 1, then the size, then each entry; two discounts write 1, 2 and the two
            // entries. An empty list writes 1, 0 and reads back as an empty list, not null.
            parcel.writeInt(1)
            parcel.writeInt(includedDiscounts.size)
            for (discount in includedDiscounts) {
                discount.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(jobId)
        parcel.writeString(pickingCenterName)
        val lineItems = this.lineItems
        if (lineItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lineItems.size)
            for (lineItem in lineItems) {
                lineItem.writeToParcel(parcel, flags)
            }
        }
        val paymentMethods = this.paymentMethods
        if (paymentMethods == null) {
            parcel.writeInt(0)
            // paymentMethods is the last block, so nothing is left to write after its 0 flag.
            return
        }
        parcel.writeInt(1)
        paymentMethods.writeToParcel(parcel, flags)
    }

    /**
     * 0 marks no file descriptors among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all twelve properties with ==, so nested lists and objects use their own equals and
     * two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is AddDeliveryResponse) {
            val addDeliveryResponseCompare: AddDeliveryResponse = other
            if (this.id != addDeliveryResponseCompare.id ||
                this.startDateTime != addDeliveryResponseCompare.startDateTime ||
                this.endDateTime != addDeliveryResponseCompare.endDateTime ||
                this.externalCartId != addDeliveryResponseCompare.externalCartId ||
                this.pickingCenter != addDeliveryResponseCompare.pickingCenter ||
                this.price != addDeliveryResponseCompare.price ||
                this.originalPrice != addDeliveryResponseCompare.originalPrice ||
                this.includedDiscounts != addDeliveryResponseCompare.includedDiscounts ||
                this.jobId != addDeliveryResponseCompare.jobId ||
                this.pickingCenterName != addDeliveryResponseCompare.pickingCenterName ||
                this.lineItems != addDeliveryResponseCompare.lineItems ||
                this.paymentMethods != addDeliveryResponseCompare.paymentMethods) {
                return false
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result: Int = (((this.id.hashCode() * 31 + this.startDateTime.hashCode()) * 31 + this.endDateTime.hashCode()) * 31 + this.externalCartId.hashCode()) * 31 + this.pickingCenter.hashCode()
        // Each nullable property adds 0 when null; with all seven null this step is result
        // multiplied by 31 seven times, wrapping on Int overflow.
        return ((((((result * 31 + (this.price?.hashCode()
            ?: 0)) * 31 + (this.originalPrice?.hashCode()
            ?: 0)) * 31 + (this.includedDiscounts?.hashCode()
            ?: 0)) * 31 + (this.jobId?.hashCode()
            ?: 0)) * 31 + (this.pickingCenterName?.hashCode()
            ?: 0)) * 31 + (this.lineItems?.hashCode()
            ?: 0)) * 31 + (this.paymentMethods?.hashCode()
            ?: 0)
    }

    override fun toString(): String {
        return "AddDeliveryResponse(id=" + this.id + ", startDateTime=" + this.startDateTime + ", endDateTime=" + this.endDateTime + ", externalCartId=" + this.externalCartId + ", pickingCenter=" + this.pickingCenter + ", price=" + this.price + ", originalPrice=" + this.originalPrice + ", includedDiscounts=" + this.includedDiscounts + ", jobId=" + this.jobId + ", pickingCenterName=" + this.pickingCenterName + ", lineItems=" + this.lineItems + ", paymentMethods=" + this.paymentMethods + ')'
    }

    /**
     * Named CREATOR so Android finds it as the static CREATOR field when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<AddDeliveryResponse> {
        override fun createFromParcel(parcel: Parcel): AddDeliveryResponse {
            return AddDeliveryResponse(parcel)
        }

        override fun newArray(size: Int): Array<AddDeliveryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
