/*
 * Holds one delivery slot: its time range, its price before and after discounts, and optional
 * extra details. It can be passed inside an Android Parcel. writeToParcel writes the fields in a
 * fixed order, and Creator.createFromParcel reads them back in that same order, so the two methods
 * must change together. Nested discounts and line items are written inline by their own
 * writeToParcel and rebuilt with their own creators.
 */
package com.solvelia.evdabex.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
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

    /**
     * This field order is the wire format. Adding or reordering a write without the same change in
     * createFromParcel makes every later read pick up the wrong values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(startDateTime)
        dest.writeString(endDateTime)
        dest.writeDouble(price)
        dest.writeDouble(originalPrice)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present); lists then carry their size
        if (includedDiscounts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // An empty list writes 1 then 0 and is read back as an empty list, not as null.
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
            // A present Boolean takes two ints: true writes 1, 1 and false writes 1, 0, while null
            // writes a single 0.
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

    class Creator : Parcelable.Creator<DeliveryWindow> {
        override fun createFromParcel(parcel: Parcel): DeliveryWindow {
            // These three strings are non-null in the constructor, so writeToParcel never stores
            // null for them and the assertion holds for parcels it produced.
            val id = parcel.readString()!!
            val startDateTime = parcel.readString()!!
            val endDateTime = parcel.readString()!!
            val price = parcel.readDouble()
            val originalPrice = parcel.readDouble()
            val includedDiscounts: ArrayList<Discount>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Discount>(size)
                repeat(size) { list.add(Discount.CREATOR.createFromParcel(parcel)) }
                list
            }
            val type = parcel.readString()
            val service = parcel.readString()
            val lineItems: ArrayList<LineItem>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<LineItem>(size)
                // Each line item is decoded by the creator that parcelableCreator returns for
                // LineItem, which must read exactly what LineItem.writeToParcel wrote.
                repeat(size) { list.add(parcelableCreator<LineItem>().createFromParcel(parcel)) }
                list
            }
            // The first int is the presence flag, and a second int is read only when it is
            // non-zero, so a null uses up one int, just as the writer emitted.
            val isRestricted = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isActive = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return DeliveryWindow(
                id,
                startDateTime,
                endDateTime,
                price,
                originalPrice,
                includedDiscounts,
                type,
                service,
                lineItems,
                isRestricted,
                isActive
            )
        }

        override fun newArray(size: Int): Array<DeliveryWindow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds a Parcelable's creator through a static field named CREATOR, which this
         * annotation exposes from the companion.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryWindow> = Creator()
    }
}
