/*
 * Describes one delivery window and passes it through a Parcel by hand. writeToParcel writes all
 * nine fields as strings in declaration order. The Parcel constructor reads them back in that same
 * order through CREATOR. Adding, removing or reordering a field means changing both lists
 * together, or every later field is read into the wrong property.
 */
package com.solvelia.checkoutv2.viewstate.address

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DeliveryWindowInfo(
    val id: String,
    val startDateTime: String,
    val endDateTime: String,
    val externalCartId: String,
    val pickingCenter: String,
    val price: String?,
    val originalPrice: String?,
    val jobId: String? = null,
    val pickingCenterName: String? = null
) : Parcelable
{
    // The first five fields are non-null, so a null read for any of them becomes an empty string,
    // while the last four keep null.
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(id)
        parcel.writeString(startDateTime)
        parcel.writeString(endDateTime)
        parcel.writeString(externalCartId)
        parcel.writeString(pickingCenter)
        parcel.writeString(price)
        parcel.writeString(originalPrice)
        parcel.writeString(jobId)
        parcel.writeString(pickingCenterName)
    }

    override fun describeContents(): Int
    {
        return 0
    }

    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryWindowInfo> = object : Parcelable.Creator<DeliveryWindowInfo>
        {
            override fun createFromParcel(parcel: Parcel): DeliveryWindowInfo
            {
                return DeliveryWindowInfo(parcel)
            }

            override fun newArray(size: Int): Array<DeliveryWindowInfo?>
            {
                return arrayOfNulls(size)
            }
        }

        // EMPTY sets every field to an empty string, including jobId and pickingCenterName, which
        // otherwise default to null.
        val EMPTY = DeliveryWindowInfo("", "", "", "", "", "", "", "","")
    }
}
