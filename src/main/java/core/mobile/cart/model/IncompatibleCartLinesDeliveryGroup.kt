/*
 * Wraps one IncompatibleCartLinesWithDeliveryGroup and makes it Parcelable by delegating. Writing
 * and reading both go straight to the inner object, so the parcel layout is exactly the inner one
 * with no header of its own.
 */
package core.mobile.cart.model

import android.os.Parcel
import android.os.Parcelable

data class IncompatibleCartLinesDeliveryGroup(val incompatibleCartLinesWithDeliveryGroup: IncompatibleCartLinesWithDeliveryGroup) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        incompatibleCartLinesWithDeliveryGroup.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IncompatibleCartLinesDeliveryGroup> {
        override fun createFromParcel(parcel: Parcel): IncompatibleCartLinesDeliveryGroup {
            // Reads with the inner CREATOR, mirroring writeToParcel, which writes nothing besides
            // the inner object.
            return IncompatibleCartLinesDeliveryGroup(IncompatibleCartLinesWithDeliveryGroup.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<IncompatibleCartLinesDeliveryGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        val EMPTY = IncompatibleCartLinesDeliveryGroup(IncompatibleCartLinesWithDeliveryGroup.EMPTY)

        @JvmField val CREATOR: Parcelable.Creator<IncompatibleCartLinesDeliveryGroup> = Creator()
    }
}
