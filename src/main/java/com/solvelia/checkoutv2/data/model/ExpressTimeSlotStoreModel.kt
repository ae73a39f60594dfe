/*
 * Holds one store's group of express time-slot products as a displayable item that can travel
 * through an Android Parcel. The parcel constructor and writeToParcel must keep the same field
 * order: four strings, a product count and then each product, the picking center name, a presence
 * flag with optional out-of-stock data, and finally the layout type. CREATOR rebuilds instances
 * through that constructor.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable
import com.solvelia.cartv2.data.model.OutOfStockData
import adapter.DisplayableItem

data class ExpressTimeSlotStoreModel(
    var id: String,
    var storeName: String,
    var storeImage: String,
    var subTotal: String,
    var listOfProducts: MutableList<ExpressTimeSlotProductModel>,
    var pickingCenterName: String? = null,
    var outOfStockData: OutOfStockData? = null,
    override val layoutType: Int = EXPRESS_SLOT_ID
) : DisplayableItem, Parcelable {
    /**
     * The !! reads throw if any of the first four strings comes back null, and only
     * pickingCenterName may be restored as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        MutableList(parcel.readInt()) { ExpressTimeSlotProductModel.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else OutOfStockData.CREATOR.createFromParcel(parcel),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(storeName)
        parcel.writeString(storeImage)
        parcel.writeString(subTotal)
        parcel.writeInt(listOfProducts.size)
        for (product in listOfProducts) {
            product.writeToParcel(parcel, flags)
        }
        parcel.writeString(pickingCenterName)
        // A leading 0/1 marks whether the optional out-of-stock data follows
        val data = outOfStockData
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeInt(layoutType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExpressTimeSlotStoreModel> {
        override fun createFromParcel(parcel: Parcel): ExpressTimeSlotStoreModel {
            return ExpressTimeSlotStoreModel(parcel)
        }

        override fun newArray(size: Int): Array<ExpressTimeSlotStoreModel?> {
            return arrayOfNulls(size)
        }
    }
}
