/*
 * A Parcelable price record like Price, but using Discounted in place of DiscountModel, with the
 * fields in this order: channel, custom, id, discounted, value, per-unit discounted. Creator
 * rebuilds them in that exact order, so any change to writeToParcel must be mirrored there.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class PriceX(
    val channel: Channel,
    val custom: Custom,
    val id: String,
    val discounted: Discounted,
    val value: Value,
    val discountedPerUnit: Discounted
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceX> = Creator()

        /**
         * EMPTY is built from each nested type's own EMPTY instance.
         */
        val EMPTY = PriceX(Channel.EMPTY, Custom.EMPTY,
            "", Discounted.EMPTY, Value.EMPTY, Discounted.EMPTY)
    }

    class Creator : Parcelable.Creator<PriceX> {
        override fun createFromParcel(parcel: Parcel): PriceX {
            // Reads must follow writeToParcel's order exactly; the channel comes through the
            // parcelize-provided creator and the other nested values through each type's CREATOR
            // field.
            return PriceX(
                parcelableCreator<Channel>().createFromParcel(parcel),
                Custom.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                Discounted.CREATOR.createFromParcel(parcel),
                Value.CREATOR.createFromParcel(parcel),
                Discounted.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PriceX?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        channel.writeToParcel(parcel, flags)
        custom.writeToParcel(parcel, flags)
        parcel.writeString(id)
        discounted.writeToParcel(parcel, flags)
        value.writeToParcel(parcel, flags)
        discountedPerUnit.writeToParcel(parcel, flags)
    }
}
