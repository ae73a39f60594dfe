/*
 * Carries one price record (channel, id, custom data, value and two discount models) through an
 * Android Parcel. writeToParcel appends each field in declaration order, and Creator reads them
 * back in that same order, so the two sequences must stay aligned.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class Price(
    val channel: Channel,
    val id: String,
    val custom: Custom,
    val value: Value,
    val discounted: DiscountModel,
    val discountedPerUnit: DiscountModel
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested objects are written inline with no type tag or null marker, so Creator must read
        // each one back with that exact type's creator.
        channel.writeToParcel(parcel, flags)
        parcel.writeString(id)
        custom.writeToParcel(parcel, flags)
        value.writeToParcel(parcel, flags)
        discounted.writeToParcel(parcel, flags)
        discountedPerUnit.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            // The !! on the id throws if the string reads back as null, for example when the
            // parcel is out of step with the write order.
            return Price(
                parcelableCreator<Channel>().createFromParcel(parcel),
                parcel.readString()!!,
                Custom.CREATOR.createFromParcel(parcel),
                Value.CREATOR.createFromParcel(parcel),
                DiscountModel.CREATOR.createFromParcel(parcel),
                DiscountModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Price> = Creator()

        val EMPTY = Price(
            Channel.EMPTY,
            "",
            Custom.EMPTY,
            Value.EMPTY,
            DiscountModel.EMPTY,
            DiscountModel.EMPTY
        )
    }
}
