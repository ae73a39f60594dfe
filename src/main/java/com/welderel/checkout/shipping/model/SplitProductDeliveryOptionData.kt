/*
 * Holds one delivery group of a split shipment, with its delivery options, products and seller
 * display flags, so it can be passed through an Android Parcel. writeToParcel writes every field
 * in a fixed order, and the Parcel constructor reads them back in exactly that order, so adding,
 * removing or reordering a field means changing both together. CREATOR sends createFromParcel to
 * that constructor.
 */
package com.welderel.checkout.shipping.model

import android.os.Parcel
import android.os.Parcelable
import core.mobile.shipping.model.ShippingProductViewState

/**
 * deliveryGroupNumber has no default but comes after defaulted parameters, so callers that skip
 * those defaults must pass it by name.
 */
data class SplitProductDeliveryOptionData(var deliveryGroupId: String,
                                          var deliveryItemTotalNumber: Int,
                                          val deliveryItemCurrentNumber: Int,
                                          var deliveryOption: ArrayList<BaseShippingDeliveryOption>,
                                          var products: ArrayList<ShippingProductViewState>,
                                          val isBigTicket: Boolean,
                                          var is1PSellerGroup: Boolean,
                                          var sellerImageUrl: String,
                                          var shouldShowSellerView: Boolean = false,
                                          var isSpecialProduct: Boolean = false,
                                          var showDiscountPromotionMessage: Boolean? = false,
                                          var deliveryGroupNumber: Int, var isNoviosProduct: Boolean = false
) : Parcelable {

    /**
     * The !! on both readString calls holds because deliveryGroupId and sellerImageUrl are
     * non-nullable, so writeToParcel never writes a null String for them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        arrayListOf<BaseShippingDeliveryOption>().let {
            // The count prefix says how many entries follow; an entry read back as null is
            // skipped, so the list can end up shorter than count.
            val count = parcel.readInt()
            for (nx in 0 until count) {
                (parcel.readValue(SplitProductDeliveryOptionData::class.java.classLoader) as BaseShippingDeliveryOption?)?.let { deliveryOption ->
                    it.add(deliveryOption)
                }
            }
            it
        },
        arrayListOf<ShippingProductViewState>().let {
            val count = parcel.readInt()
            for (nx in 0 until count) {
                // Each pass takes one Parcelable, resolved with this class's class loader, and a
                // null entry is dropped rather than added.
                parcel.readParcelable<ShippingProductViewState>(SplitProductDeliveryOptionData::class.java.classLoader)?.let { deliveryOption ->
                    it.add(deliveryOption)
                }
            }
            it
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryGroupId)
        parcel.writeInt(deliveryItemTotalNumber)
        parcel.writeInt(deliveryItemCurrentNumber)
        parcel.writeInt(deliveryOption.size)
        for (option in deliveryOption) {
            // writeValue stores a type tag with each option, which readValue uses to rebuild it
            // before the constructor casts it to BaseShippingDeliveryOption.
            parcel.writeValue(option)
        }
        parcel.writeInt(products.size)
        for (item in products) {
            parcel.writeParcelable(item, flags)
        }
        // Booleans go out as 1 or 0, and the constructor reads any non-zero int as true.
        parcel.writeInt(if (isBigTicket) 1 else 0)
        parcel.writeInt(if (is1PSellerGroup) 1 else 0)
        parcel.writeString(sellerImageUrl)
        parcel.writeInt(if (shouldShowSellerView) 1 else 0)
        parcel.writeInt(if (isSpecialProduct) 1 else 0)
        // Nullable flag: a presence marker followed by the value when present
        val discountMessage = showDiscountPromotionMessage
        if (discountMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, false writes 1 then 0, while null writes only 0, so the reader takes
            // the second int only after a non-zero marker.
            parcel.writeInt(if (discountMessage) 1 else 0)
        }
        parcel.writeInt(deliveryGroupNumber)
        parcel.writeInt(if (isNoviosProduct) 1 else 0)
    }

    override fun describeContents(): Int {
        // Returns 0 because this class declares no special contents such as file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SplitProductDeliveryOptionData> {
        override fun createFromParcel(parcel: Parcel): SplitProductDeliveryOptionData {
            return SplitProductDeliveryOptionData(parcel)
        }

        override fun newArray(size: Int): Array<SplitProductDeliveryOptionData?> {
            return arrayOfNulls(size)
        }
    }
}
