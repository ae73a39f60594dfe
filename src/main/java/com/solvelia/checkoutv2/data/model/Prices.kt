/*
 * A Parcelable price record whose fields are channel, id, discounted, custom, value and per-unit
 * discounted, and they are written to the parcel in that order. Its field layout differs from both
 * PriceX and Price, so the three types are not interchangeable on the wire.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class Prices(
    val channel: Channel,
    val id: String,
    val discounted: Discounted,
    val custom: Custom,
    val value: Value,
    val discountedPerUnit: Discounted
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Prices> = Creator()

        val EMPTY = Prices(
            Channel.EMPTY, "",
            Discounted.EMPTY, Custom.EMPTY, Value.EMPTY, Discounted.EMPTY
        )
    }

    class Creator : Parcelable.Creator<Prices> {
        override fun createFromParcel(parcel: Parcel): Prices {
            // The order here mirrors writeToParcel; the id is the second item, and !! throws if it
            // reads back as null.
            return Prices(
                parcelableCreator<Channel>().createFromParcel(parcel),
                parcel.readString()!!,
                Discounted.CREATOR.createFromParcel(parcel),
                Custom.CREATOR.createFromParcel(parcel),
                Value.CREATOR.createFromParcel(parcel),
                Discounted.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Prices?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        channel.writeToParcel(parcel, flags)
        parcel.writeString(id)
        discounted.writeToParcel(parcel, flags)
        custom.writeToParcel(parcel, flags)
        value.writeToParcel(parcel, flags)
        discountedPerUnit.writeToParcel(parcel, flags)
    }
}
