/*
 * Carries one delivery window from the API response so Android can pass it between components as a
 * Parcelable. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them: three strings, two doubles, the discount list, two strings, the line-item list, then the
 * two Booleans. Nested discounts and line items are written by their own writeToParcel and read
 * back through their CREATOR, so those formats must stay in step with this one too.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class DeliveryWindow(
    val id: String,
    val startDateTime: String,
    val endDateTime: String,
    val price: Double,
    val originalPrice: Double,
    val includedDiscounts: List<Discount>? = null,
    val type: String? = null,
    val service: String? = null,
    val lineItems: List<LineItem>? = null,
    val isRestricted: Boolean? = null,
    val isActive: Boolean? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else {
            // A present list is stored as its size followed by each element, so two discounts
            // appear as 1, 2, then both discounts.
            val size = parcel.readInt()
            val list = ArrayList<Discount>(size)
            repeat(size) { list.add(Discount.CREATOR.createFromParcel(parcel)) }
            list
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<LineItem>(size)
            repeat(size) { list.add(LineItem.CREATOR.createFromParcel(parcel)) }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * Any change to the order or kind of writes here must be mirrored in the Parcel constructor,
     * or later fields are read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(startDateTime)
        dest.writeString(endDateTime)
        dest.writeDouble(price)
        dest.writeDouble(originalPrice)
        // An empty list still writes 1 and then size 0, so it comes back as an empty list rather
        // than null.
        if (includedDiscounts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(includedDiscounts.size)
            for (discount in includedDiscounts) {
                discount.writeToParcel(dest, flags)
            }
        }
        dest.writeString(type)
        dest.writeString(service)
        if (lineItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(lineItems.size)
            for (lineItem in lineItems) {
                lineItem.writeToParcel(dest, flags)
            }
        }
        if (isRestricted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A Boolean takes two ints: true becomes 1, 1, false becomes 1, 0, and null becomes a
            // single 0.
            dest.writeInt(if (isRestricted) 1 else 0)
        }
        if (isActive == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isActive) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryWindow> {
            override fun createFromParcel(parcel: Parcel): DeliveryWindow {
                return DeliveryWindow(parcel)
            }

            override fun newArray(size: Int): Array<DeliveryWindow?> {
                return arrayOfNulls(size)
            }
        }
    }
}
