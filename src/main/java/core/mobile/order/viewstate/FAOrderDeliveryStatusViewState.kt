/*
 * Wraps a list of order status entries as a parcelable component tagged ORDER_STATUS. The list is
 * written as its size, followed by each entry in that entry's own format. createFromParcel reads
 * the size and then rebuilds that many entries through FAOrderStatus.CREATOR.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

data class FAOrderDeliveryStatusViewState(
    val status: List<FAOrderStatus>
) : Parcelable, FAOrderConfirmationComponentViewState {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAOrderDeliveryStatusViewState> =
            object : Parcelable.Creator<FAOrderDeliveryStatusViewState> {
                override fun createFromParcel(parcel: Parcel): FAOrderDeliveryStatusViewState {
                    val size = parcel.readInt()
                    return FAOrderDeliveryStatusViewState(
                        status = ArrayList<FAOrderStatus>(size).also { list ->
                            repeat(size) {
                                // Each entry consumes one int and one string, which matches what
                                // FAOrderStatus.writeToParcel emits.
                                list.add(FAOrderStatus.CREATOR.createFromParcel(parcel))
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<FAOrderDeliveryStatusViewState?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * EMPTY is a single shared instance. When parceled, it writes only a size of 0 and reads
         * back as a new empty-list instance that is equal to it but is not the same object.
         */
        val EMPTY = FAOrderDeliveryStatusViewState(emptyList())
    }

    override fun type() = FAOrderConfirmationComponentViewState.Type.ORDER_STATUS

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size first, then each item in its own parcel format
        dest.writeInt(status.size)
        for (item in status) {
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Equality and hash depend only on the status list, and that list compares its entries element
     * by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FAOrderDeliveryStatusViewState) return false

        return status == other.status
    }

    override fun hashCode(): Int = status.hashCode()
}
