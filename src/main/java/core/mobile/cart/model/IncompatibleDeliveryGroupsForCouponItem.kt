/*
 * Carries a delivery group id with its cart line ids through Android Parcels. The CREATOR rebuilds
 * the item by reading the fields back in the same order that writeToParcel writes them.
 */
package core.mobile.cart.model

import android.os.Parcel
import android.os.Parcelable

data class IncompatibleDeliveryGroupsForCouponItem(
    val deliveryGroupId: String,
    val cartLineIds: List<String>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IncompatibleDeliveryGroupsForCouponItem> {
            // Both non-null assertions throw if the parcel holds a null string or list at these
            // positions.
            override fun createFromParcel(parcel: Parcel): IncompatibleDeliveryGroupsForCouponItem {
                return IncompatibleDeliveryGroupsForCouponItem(
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<IncompatibleDeliveryGroupsForCouponItem?> =
                arrayOfNulls(size)
        }

        // The empty value is the API response model of the same name, not this UI model.
        val EMPTY = core.mobile.cart.model.apiresponse.IncompatibleDeliveryGroupsForCouponItem(
            "",
            emptyList()
        )
    }

    override fun describeContents(): Int = 0

    /**
     * Any field added or reordered here must be mirrored in createFromParcel above.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deliveryGroupId)
        dest.writeStringList(cartLineIds)
    }
}
