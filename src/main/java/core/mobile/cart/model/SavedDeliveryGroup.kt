/*
 * Carries a delivery group's id, delivery method and optional shipping address through Parcels.
 * writeToParcel writes both strings, then an int flag telling whether an address follows. The
 * CREATOR reads in that same order and hands the address to DeliveryAddress's own CREATOR.
 */
package core.mobile.cart.model

import android.os.Parcel
import android.os.Parcelable
import core.mobile.address.model.ui.DeliveryAddress

data class SavedDeliveryGroup(
    val deliveryGroupId: String,
    val deliveryMethod: String,
    val shippingAddress: DeliveryAddress?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedDeliveryGroup> {
            override fun createFromParcel(parcel: Parcel): SavedDeliveryGroup {
                return SavedDeliveryGroup(
                    deliveryGroupId = parcel.readString()!!,
                    deliveryMethod = parcel.readString()!!,
                    shippingAddress = if (parcel.readInt() == 0) {
                        // A flag of 0 means no address fields follow, so nothing more is read.
                        null
                    } else {
                        DeliveryAddress.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<SavedDeliveryGroup?> = arrayOfNulls(size)
        }

        /**
         * EMPTY has a non-null address, so parcelling it writes flag 1 and then the address
         * fields.
         */
        val EMPTY = SavedDeliveryGroup(
            deliveryGroupId = "",
            deliveryMethod = "",
            shippingAddress = DeliveryAddress.EMPTY
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deliveryGroupId)
        dest.writeString(deliveryMethod)
        // shippingAddress is a val, so this check smart-casts it for the call below.
        if (shippingAddress != null) {
            dest.writeInt(1)
            shippingAddress.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }
}
