/*
 * Carries response metadata for a store: errors, store name and id, undeliverable products,
 * delivery windows and a deliverability flag. writeToParcel and createFromParcel form a matched
 * pair, writing and then reading every field in the same sequence. Nested items delegate to their
 * own writeToParcel and CREATOR. Changing the order or format on either side corrupts every later
 * field.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.solvelia.model.ErrorModel

@Keep
data class Meta(
    val errors: List<ErrorModel>?,
    val storeName: String?,
    val storeId: String?,
    val undeliverableProducts: List<UndeliverableProduct>?,
    val deliveryWindows: List<DeliveryWindow>?,
    val isDeliverable: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0 or 1) followed by the value; lists also carry their size.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing the size before the items tells the reader how many nested records to pull.
            // An empty list writes 1 then 0, which reads back as an empty list rather than null.
            parcel.writeInt(errors.size)
            for (error in errors) {
                error.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(storeName)
        parcel.writeString(storeId)
        if (undeliverableProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(undeliverableProducts.size)
            for (product in undeliverableProducts) {
                product.writeToParcel(parcel, flags)
            }
        }
        if (deliveryWindows == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deliveryWindows.size)
            for (window in deliveryWindows) {
                window.writeToParcel(parcel, flags)
            }
        }
        // A null flag takes one int (0), while a value takes two: false writes 1 then 0, and true
        // writes 1 then 1.
        if (isDeliverable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDeliverable) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Meta> {
        override fun createFromParcel(parcel: Parcel): Meta {
            // Each nullable list is rebuilt by reading the presence flag, then the size, then that
            // many items. For example, the ints 1 and 2 followed by two ErrorModel payloads yield
            // a two-element list.
            val errors: ArrayList<ErrorModel>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ErrorModel>(size)
                var i = 0
                while (i != size) {
                    list.add(ErrorModel.CREATOR.createFromParcel(parcel))
                    i++
                }
                list
            }
            val storeName = parcel.readString()
            val storeId = parcel.readString()
            val undeliverableProducts: ArrayList<UndeliverableProduct>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<UndeliverableProduct>(size)
                var i = 0
                while (i != size) {
                    list.add(UndeliverableProduct.CREATOR.createFromParcel(parcel))
                    i++
                }
                list
            }
            val deliveryWindows: ArrayList<DeliveryWindow>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<DeliveryWindow>(size)
                var i = 0
                while (i != size) {
                    list.add(DeliveryWindow.CREATOR.createFromParcel(parcel))
                    i++
                }
                list
            }
            // The first readInt is the presence flag. The second is the value and is evaluated
            // only when the flag is non-zero, matching the one-int or two-int layout written
            // above.
            val isDeliverable: Boolean? = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            return Meta(
                errors,
                storeName,
                storeId,
                undeliverableProducts,
                deliveryWindows,
                isDeliverable
            )
        }

        override fun newArray(size: Int): Array<Meta?> {
            return arrayOfNulls(size)
        }
    }
}
