/*
 * Holds five optional strings and implements Parcelable by hand: writeToParcel writes them in
 * declaration order and CREATOR rebuilds the object by reading them back by position.
 */
package com.solvelia.configmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class XLPABTestConfig(
    val search: String? = null,
    val brand: String? = null,
    val category: String? = null,
    val collection: String? = null,
    val seller: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XLPABTestConfig> = object : Parcelable.Creator<XLPABTestConfig> {
            // The five strings come back in the order writeToParcel wrote them.
            override fun createFromParcel(source: Parcel) = XLPABTestConfig(
                source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<XLPABTestConfig>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nothing labels the values, so any field added, removed or reordered here must change the
     * same way in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(search)
        dest.writeString(brand)
        dest.writeString(category)
        dest.writeString(collection)
        dest.writeString(seller)
    }
}
