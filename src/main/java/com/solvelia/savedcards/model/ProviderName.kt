/*
 * Holds a possibly null list of saved card items together with a customer id, and flattens both
 * into an Android Parcel and back. writeToParcel writes a presence flag, the count, the items and
 * then the id. CREATOR reads them back in exactly that order, so a change to one side must be
 * matched on the other.
 */
package com.solvelia.savedcards.model

import android.os.Parcel
import android.os.Parcelable

data class ProviderName(
    val cards: List<CardsItem>?,
    val customerId: String? = ""
) : Parcelable {

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // A null list is written as 0; otherwise 1, the size, then each item
        val cards = cards
        if (cards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cards.size)
            for (item in cards) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(customerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProviderName> {
        override fun createFromParcel(parcel: Parcel): ProviderName {
            val list: ArrayList<CardsItem>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(CardsItem.CREATOR.createFromParcel(parcel))
                }
            }
            // The id is read last because writeToParcel writes it after all cards.
            return ProviderName(list, parcel.readString())
        }

        override fun newArray(size: Int): Array<ProviderName?> {
            return arrayOfNulls(size)
        }
    }
}
