/*
 * Holds one seller group's split delivery products and copies them to and from an Android Parcel
 * by hand. writeToParcel writes the group string, the entry count, each SplitProducts entry and
 * then the hide flag as an int. CREATOR reads these back in the same order, so the two must change
 * together or every later field shifts. shippingDeliveryOptions merges all entries' options into
 * one list, and ModelMapper builds an instance from a shipping estimate.
 */
package com.welderel.checkout.shipping.model

import android.os.Parcel
import android.os.Parcelable

import core.mobile.shipping.model.ShippingEstimateViewState
import kotlinx.parcelize.parcelableCreator

data class SellerSplitProduct(
    val sellerGroup: String?,
    var deliveryOptionsList: ArrayList<SplitProducts>,
    val shouldHideSellerNameAndToggle: Boolean
) : BaseSplitProduct, Parcelable {
    val shippingDeliveryOptions: List<ShippingDeliveryOption>
        get() {
            // Rebuilt on every access: each entry's options are collected in list order, then
            // sorted by displayOrder, and ties keep that collection order because sortedBy is
            // stable.
            val deliveryOptions = ArrayList<ShippingDeliveryOption>()
            deliveryOptionsList.forEach { deliveryOption ->
                deliveryOptions.addAll(deliveryOption.getShippingDeliveryOptions())
            }
            return deliveryOptions.sortedBy { it.displayOrder }
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sellerGroup)
        parcel.writeInt(deliveryOptionsList.size)
        deliveryOptionsList.forEach { deliveryOption ->
            deliveryOption.writeToParcel(parcel, flags)
        }
        // The Boolean goes out as 1 or 0, and createFromParcel reads any nonzero int as true.
        parcel.writeInt(if (shouldHideSellerNameAndToggle) 1 else 0)
    }
    object ModelMapper {
        /**
         * Only sellerGroup is taken from the estimate, and the given list is stored by reference.
         */
        fun from(
            shippingEstimate: ShippingEstimateViewState,
            deliveryOptionsList: ArrayList<SplitProducts>,
            shouldHideSellerNameAndToggle: Boolean
        ): SellerSplitProduct = SellerSplitProduct(
            sellerGroup = shippingEstimate.sellerGroup,
            deliveryOptionsList = deliveryOptionsList,
            shouldHideSellerNameAndToggle = shouldHideSellerNameAndToggle
        )
    }
    companion object CREATOR : Parcelable.Creator<SellerSplitProduct> {
        override fun createFromParcel(parcel: Parcel): SellerSplitProduct {
            val sellerGroup = parcel.readString()
            // Count followed by each entry, as written by writeToParcel
            val size = parcel.readInt()
            val deliveryOptions = ArrayList<SplitProducts>(size)
            repeat(size) {
                // Each entry is read by SplitProducts' own creator, which must consume exactly
                // what its writeToParcel wrote.
                deliveryOptions.add(parcelableCreator<SplitProducts>().createFromParcel(parcel))
            }
            return SellerSplitProduct(
                sellerGroup,
                deliveryOptionsList = deliveryOptions,
                shouldHideSellerNameAndToggle = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SellerSplitProduct?> {
            return arrayOfNulls(size)
        }
    }
}
