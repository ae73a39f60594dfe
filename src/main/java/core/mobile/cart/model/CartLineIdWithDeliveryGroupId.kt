/*
 * Pairs a list of cart line ids with the delivery group they belong to, so the pair can be passed
 * through Android parcels. The list is written first and the group id second, and the creator
 * reads them back in that order.
 */
package core.mobile.cart.model

import android.os.Parcel
import android.os.Parcelable

data class CartLineIdWithDeliveryGroupId(
    val cartLineIds: List<String>,
    val deliveryGroupId: String
) : Parcelable {

    companion object {
        val EMPTY = core.mobile.cart.model.apiresponse.CartLineIdWithDeliveryGroupId(emptyList(), "")

        @JvmField
        val CREATOR = object : Parcelable.Creator<CartLineIdWithDeliveryGroupId> {
            // Reads the id list, then the group id, matching the write order; if either comes back
            // null the !! throws.
            override fun createFromParcel(parcel: Parcel): CartLineIdWithDeliveryGroupId {
                return CartLineIdWithDeliveryGroupId(
                    cartLineIds = parcel.createStringArrayList()!!,
                    deliveryGroupId = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CartLineIdWithDeliveryGroupId?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The string list must be written before the group id, because the creator reads in that
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeStringList(cartLineIds)
            writeString(deliveryGroupId)
        }
    }

}
