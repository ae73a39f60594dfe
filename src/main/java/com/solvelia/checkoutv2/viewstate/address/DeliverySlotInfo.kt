/*
 * Holds the chosen delivery day and time, cash-on-delivery flags, shipping pricing, analytics
 * strings, cart line items, deliveries, cart alerts and an error state, and makes them Parcelable
 * so they can travel in Bundles and Intents. The private Parcel constructor reads values in
 * exactly the order writeToParcel writes them. Any change to one side needs the same change, in
 * the same position, on the other. EMPTY gives a ready default instance.
 */
package com.solvelia.checkoutv2.viewstate.address

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.solvelia.checkoutv2.data.model.apiresponse.CartAlert
import com.solvelia.checkoutv2.data.model.apiresponse.LineItem
import com.solvelia.evdabex.model.AddDeliveryResponse
import com.solvelia.model.ErrorModel

@Keep
data class DeliverySlotInfo(
    var day: String,
    var time: String,
    var isDefaultDeliveryToday: Boolean,
    var showRestrictionModal: Boolean,
    var isCODEligible: Boolean,
    var isCODAvailable: Boolean,
    var numberOfLineItems: Long,
    var shippingPrice: Double,
    var isFazilPlusDiscount: Boolean,
    var discountedShippingPrice: String,
    var timeSlotsForAnalytics: String,
    var productListForAnalytics: ArrayList<Bundle>,
    var pickingCenterForAnalytics: String,
    var pickingCenterCodeForAnalytics: String,
    var cartPayablePriceForAnalytics: String,
    var lineItemsList: List<LineItem>,
    var deliveriesList: List<AddDeliveryResponse>?,
    var cartAlertsList: List<CartAlert>,
    var isDeliveryError: Boolean,
    var cartAlertErrorModel: ErrorModel?,
    var id: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliverySlotInfo> =
            object : Parcelable.Creator<DeliverySlotInfo> {
                override fun createFromParcel(parcel: Parcel) = DeliverySlotInfo(parcel)

                // Produces an array of nulls of the requested size for the framework to fill in.
                override fun newArray(size: Int) = arrayOfNulls<DeliverySlotInfo>(size)
            }

        /**
         * EMPTY is one shared instance, and every property is a var, so assigning a field on it
         * changes it for all users. Its deliveriesList is an empty list rather than null, and
         * cartAlertErrorModel is a fresh ErrorModel rather than null.
         */
        @JvmField
        val EMPTY = DeliverySlotInfo(
            day = "",
            time = "",
            isDefaultDeliveryToday = false,
            showRestrictionModal = false,
            isCODEligible = false,
            isCODAvailable = false,
            numberOfLineItems = 0,
            shippingPrice = 0.0,
            isFazilPlusDiscount = false,
            discountedShippingPrice = "",
            timeSlotsForAnalytics = "",
            productListForAnalytics = arrayListOf(),
            pickingCenterForAnalytics = "",
            pickingCenterCodeForAnalytics = "",
            cartPayablePriceForAnalytics = "",
            lineItemsList = emptyList(),
            deliveriesList = emptyList(),
            cartAlertsList = emptyList(),
            isDeliveryError = false,
            cartAlertErrorModel = ErrorModel(),
            id = ""
        )
    }

    // Lists are stored as a size followed by their items; nullable values carry a leading presence flag.
    private constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        arrayListOf<Bundle>()
            .apply { repeat(parcel.readInt()) { add(parcel.readBundle(null)!!) } },
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        mutableListOf<LineItem>()
            .apply { repeat(parcel.readInt()) { add(LineItem.CREATOR.createFromParcel(parcel)) } },
        if (parcel.readInt() == 0) null else mutableListOf<AddDeliveryResponse>()
            .apply { repeat(parcel.readInt()) { add(AddDeliveryResponse.CREATOR.createFromParcel(parcel)) } },
        mutableListOf<CartAlert>()
            .apply { repeat(parcel.readInt()) { add(CartAlert.CREATOR.createFromParcel(parcel)) } },
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ErrorModel.CREATOR.createFromParcel(parcel),
        parcel.readString().orEmpty()
    )

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * The write order here is the read order in the private constructor. Booleans go out as 1 or
     * 0, and the reader treats any nonzero int as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(day)
            writeString(time)
            writeInt(if (isDefaultDeliveryToday) 1 else 0)
            writeInt(if (showRestrictionModal) 1 else 0)
            writeInt(if (isCODEligible) 1 else 0)
            writeInt(if (isCODAvailable) 1 else 0)
            writeLong(numberOfLineItems)
            writeDouble(shippingPrice)
            writeInt(if (isFazilPlusDiscount) 1 else 0)
            writeString(discountedShippingPrice)
            writeString(timeSlotsForAnalytics)
            // The list size comes before the items. For example, two bundles write 2 and then two
            // bundles, and the reader loops readInt() times to rebuild the list.
            writeInt(productListForAnalytics.size)
            productListForAnalytics.forEach {
                writeBundle(it)
            }
            writeString(pickingCenterForAnalytics)
            writeString(pickingCenterCodeForAnalytics)
            writeString(cartPayablePriceForAnalytics)
            writeInt(lineItemsList.size)
            lineItemsList.forEach {
                it.writeToParcel(this, flags)
            }
            // Copying the var property into a local lets the null check smart-cast it.
            val deliveries = deliveriesList
            // A null list writes only 0. An empty list writes 1 then 0, so the reader restores an
            // empty list rather than null.
            if (deliveries == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(deliveries.size)
                deliveries.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            writeInt(cartAlertsList.size)
            cartAlertsList.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(if (isDeliveryError) 1 else 0)
            // Same presence flag as the deliveries list: 0 means null, and 1 is followed by the
            // model's own parcel data.
            val errorModel = cartAlertErrorModel
            if (errorModel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                errorModel.writeToParcel(this, flags)
            }
            // The id is written last, so it reads back correctly only if every earlier field
            // consumed exactly what was written.
            writeString(id)
        }
    }
}
