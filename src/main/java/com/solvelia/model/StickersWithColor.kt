/*
 * Gson-mapped container for a "Stickers" JSON array, parcelled as a count followed by each entry's
 * three strings and rebuilt in the same order.
 */
package com.solvelia.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StickersWithColor(

    @field:SerializedName("Stickers")
    val stickers           : MutableList<Stickers> = mutableListOf()

) : Parcelable {

    // Size first, then each sticker written inline without a presence marker
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stickers.size)
        for (sticker in stickers) {
            sticker.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StickersWithColor> {
        override fun createFromParcel(parcel: Parcel): StickersWithColor {
            // The count read first bounds the loop: zero gives an empty list, while 2 reads six
            // strings in total.
            val size = parcel.readInt()
            val list = ArrayList<Stickers>(size)
            for (i in 0 until size) {
                // Calls the Stickers creator directly because entries were written inline, without
                // the class marker that readParcelable expects.
                list.add(Stickers.CREATOR.createFromParcel(parcel))
            }
            return StickersWithColor(list)
        }

        override fun newArray(size: Int): Array<StickersWithColor?> {
            return arrayOfNulls(size)
        }
    }
}
