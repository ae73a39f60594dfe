/*
 * Holds one coupon's id, description, status, the reasons it is disabled, and the cart lines and
 * delivery groups it conflicts with, and moves it across a Parcel by hand. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, or every later value is
 * misread.
 */
package core.mobile.cart.model

import android.os.Parcel
import android.os.Parcelable
import core.mobile.cart.model.apiresponse.IncompatibleDeliveryGroupsForCouponItem

data class Coupon(
    val couponId: String,
    val couponDescription: String,
    val status: String,
    val disabledReasons: List<String>,
    val inCompatibileCartLineIds: List<String>,
    val incompatibleDeliveryGroupsForCoupon: List<IncompatibleDeliveryGroupsForCouponItem>?,
) : Parcelable {

    class Creator : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            return Coupon(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) {
                    // A flag of 0 is what writeToParcel writes for a null list, so null is
                    // restored.
                    null
                } else {
                    // IntRange(1, count) yields exactly count reads: a count of 2 reads two
                    // values, and a count of 0 gives an empty range, so an empty non-null list
                    // survives the round trip.
                    IntRange(1, parcel.readInt())
                        .map { parcel.readValue(Coupon::class.java.classLoader) as IncompatibleDeliveryGroupsForCouponItem }
                },
            )
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coupon> = Creator()

        /**
         * The delivery-group list here is empty, not null, so parcelling EMPTY writes flag 1 then
         * count 0.
         */
        val EMPTY: Coupon = Coupon("", "", "", emptyList(), emptyList(), emptyList())
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(couponId)
        dest.writeString(couponDescription)
        dest.writeString(status)
        dest.writeStringList(disabledReasons)
        dest.writeStringList(inCompatibileCartLineIds)
        if (incompatibleDeliveryGroupsForCoupon == null) {
            dest.writeInt(0)
        } else {
            // presence flag, then the element count
            dest.writeInt(1)
            dest.writeInt(incompatibleDeliveryGroupsForCoupon.size)
            incompatibleDeliveryGroupsForCoupon.forEach {
                dest.writeValue(it)
            }
        }
    }
}
