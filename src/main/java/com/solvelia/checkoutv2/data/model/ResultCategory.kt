/*
 * Wraps a result category's string id as a Parcelable value; writeToParcel writes only the id and
 * CREATOR rebuilds an instance by reading it back.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable

data class ResultCategory(
    val id: String,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ResultCategory> = object : Parcelable.Creator<ResultCategory> {
            // Reads the single string written by writeToParcel; the !! throws if that slot holds
            // null.
            override fun createFromParcel(source: Parcel): ResultCategory = ResultCategory(
                source.readString()!!,
            )

            override fun newArray(size: Int): Array<ResultCategory?> = arrayOfNulls(size)
        }

        val EMPTY: ResultCategory = ResultCategory(
            id = "",
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
    }
}
