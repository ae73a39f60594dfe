/*
 * Carries a seller's id, name and image URL as a Parcelable value, with a shared EMPTY instance
 * whose fields are all empty strings.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Seller(
    val id: String,
    val name: String,
    val imageUrl: String,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Seller> = object : Parcelable.Creator<Seller> {
            // Arguments are read by position, so they must follow the id, name, imageUrl order
            // that writeToParcel uses; reordering either side swaps fields silently.
            override fun createFromParcel(source: Parcel): Seller = Seller(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
            )

            override fun newArray(size: Int): Array<Seller?> = arrayOfNulls(size)
        }

        val EMPTY: Seller = Seller(
            id = "",
            name = "",
            imageUrl = "",
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(imageUrl)
    }
}
