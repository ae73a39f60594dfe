/*
 * Holds a customer group's id and type id and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the two strings in a fixed order, and CREATOR reads them back
 * in that same order.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CustomerGroupV2(
    val id: String,
    val typeId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(typeId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerGroupV2> =
            object : Parcelable.Creator<CustomerGroupV2> {
                // Swapping the read order would swap id and typeId silently. Each !! throws if a
                // null string is read, such as from a parcel not filled by writeToParcel.
                override fun createFromParcel(parcel: Parcel): CustomerGroupV2 {
                    return CustomerGroupV2(
                        id = parcel.readString()!!,
                        typeId = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<CustomerGroupV2?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
