/*
 * Carries a list of string-keyed maps, sent as the body of the out-of-stock line-item update, and
 * makes it Parcelable with a hand-written format. writeToParcel and createFromParcel must follow
 * the same sequence, so changing one side alone breaks restoring the object. Equality and hash
 * depend on lineItems alone.
 */
package com.solvelia.cartv2.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OutOfStockData(val lineItems: List<Map<String, Any>>) :
    Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OutOfStockData> = object :
            android.os.Parcelable.Creator<OutOfStockData> {
            override fun createFromParcel(parcel: Parcel): OutOfStockData {
                // Example: [{"a": 1, "b": 2}] is read back as 1, then 2, then "a", 1, "b", 2, the
                // order writeToParcel used.
                val size = parcel.readInt()
                val lineItemsListOfList: MutableList<Map<String, Any>> = ArrayList(size)
                repeat(size) {
                    val mapSize = parcel.readInt()
                    // mutableMapOf keeps insertion order, so keys come back in the order they were
                    // written; each key and value must read back non-null, or the !! throws.
                    val lineItems = mutableMapOf<String, Any>()
                    repeat(mapSize) {
                        lineItems[parcel.readString()!!] =
                            parcel.readValue(OutOfStockData::class.java.classLoader)!!
                    }
                    lineItemsListOfList.add(lineItems)
                }
                return OutOfStockData(
                    lineItemsListOfList
                )
            }

            override fun newArray(size: Int): Array<OutOfStockData?> {
                return arrayOfNulls(size)
            }

        }
    }

    // Writes the list size, then for every map its size followed by its key/value pairs.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(lineItems.size)
        lineItems.forEach {
            dest.writeInt(it.size)
            for (item in it) {
                dest.writeString(item.key)
                dest.writeValue(item.value)
            }
        }
    }


    override fun describeContents(): Int = 0

    override fun toString(): String {
        return StringBuilder().append("OutOfStockData(lineItems=").append(lineItems).append(')')
            .toString()
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OutOfStockData) return false

        if (lineItems != other.lineItems) return false

        return true
    }

    override fun hashCode(): Int {
        return lineItems.hashCode()
    }
}
