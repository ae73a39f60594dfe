/*
 * Holds the result of adding a delivery so it can be passed between Android components as a
 * Parcelable. A Parcel is read back in order with no field names, so the Parcel constructor must
 * read fields in exactly the order writeToParcel writes them. CREATOR is what the platform calls
 * to rebuild an instance. Nested discounts, line items and payment methods are written and read by
 * their own writeToParcel and CREATOR code, inline in the same stream.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

/**
 * The first five strings are non-null properties, so the Parcel constructor reads them with !! and
 * fails if the parcel was not written by writeToParcel.
 */
data class AddDeliveryResponseV2(
    val id: String,
    val startDateTime: String,
    val endDateTime: String,
    val externalCartId: String,
    val pickingCenter: String,
    val price: String?,
    val originalPrice: String?,
    val includedDiscounts: List<DiscountV2>? = null,
    val jobId: String? = null,
    val pickingCenterName: String? = null,
    val lineItems: List<LineItemV2>? = null,
    val paymentMethods: PaymentMethodsV2? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present); lists also carry their size.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { DiscountV2.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { LineItemV2.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else PaymentMethodsV2.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(startDateTime)
        parcel.writeString(endDateTime)
        parcel.writeString(externalCartId)
        parcel.writeString(pickingCenter)
        parcel.writeString(price)
        parcel.writeString(originalPrice)
        // Writes 0 for null, or 1 followed by the size and then each element. An empty list writes
        // 1 and 0, so it comes back as an empty list, not null.
        if (includedDiscounts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(includedDiscounts.size)
            for (discount in includedDiscounts) {
                discount.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(jobId)
        parcel.writeString(pickingCenterName)
        if (lineItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lineItems.size)
            for (lineItem in lineItems) {
                lineItem.writeToParcel(parcel, flags)
            }
        }
        // No size follows this flag because at most one PaymentMethodsV2 is written.
        if (paymentMethods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentMethods.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddDeliveryResponseV2> {
        override fun createFromParcel(parcel: Parcel): AddDeliveryResponseV2 {
            return AddDeliveryResponseV2(parcel)
        }

        override fun newArray(size: Int): Array<AddDeliveryResponseV2?> {
            return arrayOfNulls(size)
        }
    }
}
