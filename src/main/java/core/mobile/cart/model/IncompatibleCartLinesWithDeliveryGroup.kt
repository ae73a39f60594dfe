/*
 * Holds three nullable lists of cart line and delivery group id pairs, for CMR point, gift card
 * and pay at agency items, and moves them through an Android Parcel. Writing and reading handle
 * the lists in one fixed order with a shared flag, size and values layout, since Parcel data
 * carries no field names.
 */
package core.mobile.cart.model

import android.os.Parcel
import android.os.Parcelable
import core.mobile.cart.model.apiresponse.CartLineIdWithDeliveryGroupId
import java.util.ArrayList

data class IncompatibleCartLinesWithDeliveryGroup(val cmrPointIncompatibleItems: List<CartLineIdWithDeliveryGroupId>?,
                                                  val giftCardIncompatibleItems: List<CartLineIdWithDeliveryGroupId>?,
                                                  val payAtAgencyIncompatibleItems: List<CartLineIdWithDeliveryGroupId>?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order here must match the reads in createFromParcel.
        writeItems(dest, cmrPointIncompatibleItems)
        writeItems(dest, giftCardIncompatibleItems)
        writeItems(dest, payAtAgencyIncompatibleItems)
    }

    // Each list is written as a presence flag, followed by its size and its values.
    private fun writeItems(dest: Parcel, items: List<CartLineIdWithDeliveryGroupId>?) {
        if (items == null) {
            // A 0 flag marks null, so null and empty lists stay distinct after a round trip.
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(items.size)
        for (item in items) {
            // writeValue stores a type tag with each item, which readValue uses to restore it.
            dest.writeValue(item)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IncompatibleCartLinesWithDeliveryGroup> {
        override fun createFromParcel(parcel: Parcel): IncompatibleCartLinesWithDeliveryGroup {
            val cmrPointIncompatibleItems = readItems(parcel)
            val giftCardIncompatibleItems = readItems(parcel)
            val payAtAgencyIncompatibleItems = readItems(parcel)
            return IncompatibleCartLinesWithDeliveryGroup(cmrPointIncompatibleItems, giftCardIncompatibleItems, payAtAgencyIncompatibleItems)
        }

        @Suppress("UNCHECKED_CAST")
        private fun readItems(parcel: Parcel): List<CartLineIdWithDeliveryGroupId>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            // Example: flag 1 and size 2 read two values, while size 0 gives an empty list rather
            // than null.
            val items = ArrayList<Any?>(size)
            var index = 0
            while (index != size) {
                // Passing this class's loader lets readValue resolve the item class.
                items.add(parcel.readValue(IncompatibleCartLinesWithDeliveryGroup::class.java.classLoader))
                index++
            }
            return items as List<CartLineIdWithDeliveryGroupId>
        }

        override fun newArray(size: Int): Array<IncompatibleCartLinesWithDeliveryGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Uses empty lists rather than null, so each list is written as flag 1 and size 0.
         */
        val EMPTY = IncompatibleCartLinesWithDeliveryGroup(emptyList(), emptyList(), emptyList())

        @JvmField
        val CREATOR: Parcelable.Creator<IncompatibleCartLinesWithDeliveryGroup> = Creator()
    }
}
