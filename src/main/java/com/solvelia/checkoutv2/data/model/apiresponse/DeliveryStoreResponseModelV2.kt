/*
 * Carries a delivery store's id, name, delivery windows and undeliverable products, and flattens
 * them into an Android Parcel and back. writeToParcel writes the two strings, then each list as a
 * presence flag, a size and its items, delegating each item to its own writeToParcel.
 * createFromParcel reads in exactly that order through each item type's CREATOR. A null list and
 * an empty list stay distinct: null writes only flag 0, while empty writes 1 and then size 0.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class DeliveryStoreResponseModelV2(
    val storeId: String? = null,
    val storeName: String? = null,
    val deliveryWindows: List<DeliveryWindow>? = null,
    val undeliverableProducts: List<UndeliverableProduct>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeId)
        parcel.writeString(storeName)
        // Each list is written as a presence flag, then its size and items
        if (deliveryWindows == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deliveryWindows.size)
            for (deliveryWindow in deliveryWindows) {
                deliveryWindow.writeToParcel(parcel, flags)
            }
        }
        if (undeliverableProducts == null) {
            parcel.writeInt(0)
            // Nothing follows the flag for a null product list, so the early return is the end of
            // this model's data.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(undeliverableProducts.size)
        for (undeliverableProduct in undeliverableProducts) {
            undeliverableProduct.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "DeliveryStoreResponseModelV2(" +
                "storeId=$storeId, " +
                "storeName=$storeName, " +
                "deliveryWindows=$deliveryWindows, " +
                "undeliverableProducts=$undeliverableProducts)"
    }

    companion object CREATOR : Parcelable.Creator<DeliveryStoreResponseModelV2> {
        override fun createFromParcel(parcel: Parcel): DeliveryStoreResponseModelV2 {
            val storeId = parcel.readString()
            val storeName = parcel.readString()
            var deliveryWindows: ArrayList<DeliveryWindow>? = null
            // Flag 0 means the list was null, so no size is read and deliveryWindows stays null;
            // flag 1 with size 2 reads two windows inline.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Capacity is preset to the count that was read; a size of 0 gives an empty list,
                // not null.
                deliveryWindows = ArrayList(size)
                for (index in 0 until size) {
                    deliveryWindows.add(DeliveryWindow.CREATOR.createFromParcel(parcel))
                }
            }
            var undeliverableProducts: ArrayList<UndeliverableProduct>? = null
            // This flag is only reached after every window is consumed, because items are stored
            // inline and any miscount shifts all later reads.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                undeliverableProducts = ArrayList(size)
                for (index in 0 until size) {
                    undeliverableProducts.add(UndeliverableProduct.CREATOR.createFromParcel(parcel))
                }
            }
            return DeliveryStoreResponseModelV2(
                storeId = storeId,
                storeName = storeName,
                deliveryWindows = deliveryWindows,
                undeliverableProducts = undeliverableProducts
            )
        }

        override fun newArray(size: Int): Array<DeliveryStoreResponseModelV2?> {
            return arrayOfNulls(size)
        }
    }
}
