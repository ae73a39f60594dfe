/*
 * Groups a store's id and name with its delivery windows and parcels them by hand. The Parcel
 * constructor reads the two strings, then a count, then decodes that many windows one after
 * another with DeliveryWindow.CREATOR. This matches what writeToParcel emits.
 */
package com.solvelia.checkoutv2.viewstate.address

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.solvelia.checkoutv2.data.model.apiresponse.DeliveryWindow

@Keep
data class GetDeliveriesInfo(
    var storeId: String,
    var storeName: String,
    var deliveryWindows: List<DeliveryWindow>
) : Parcelable
{
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        List(parcel.readInt()) { DeliveryWindow.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(storeId)
        parcel.writeString(storeName)
        // list size first, then each window
        parcel.writeInt(deliveryWindows.size)
        deliveryWindows.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int
    {
        return 0
    }

    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<GetDeliveriesInfo> = object : Parcelable.Creator<GetDeliveriesInfo>
        {
            override fun createFromParcel(parcel: Parcel): GetDeliveriesInfo
            {
                return GetDeliveriesInfo(parcel)
            }

            override fun newArray(size: Int): Array<GetDeliveriesInfo?>
            {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val EMPTY = GetDeliveriesInfo("", "", emptyList())
    }
}
