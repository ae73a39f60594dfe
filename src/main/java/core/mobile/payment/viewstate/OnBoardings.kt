/*
 * Wraps a list of Abu items as a value that Android can send through a Parcel. writeToParcel
 * writes the item count and then each item's own fields. The Creator reads that count and then
 * decodes the same number of items through Abu.CREATOR.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class OnBoardings(
    val abu: List<Abu>,
) : Parcelable {

    companion object {
        val EMPTY = OnBoardings(emptyList())

        @JvmField
        val CREATOR: Parcelable.Creator<OnBoardings> = Creator()
    }

    override fun toString(): String {
        return "OnBoardings(abu=$abu)"
    }

    override fun describeContents(): Int {
        return 0
    }

    // Size first, then each element written inline without null markers
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(abu.size)
        for (item in abu) {
            item.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<OnBoardings> {
        override fun createFromParcel(parcel: Parcel): OnBoardings = with(parcel) {
            val size = readInt()
            // The list's capacity is preset from the count read from the parcel.
            val list = ArrayList<Abu>(size)
            var i = 0
            // The loop runs exactly size times. A count of 0 gives an empty list, the same content
            // as EMPTY, and a count of 3 gives three reads from Abu.CREATOR.
            while (i != size) {
                list.add(Abu.CREATOR.createFromParcel(parcel))
                i++
            }
            OnBoardings(list)
        }

        override fun newArray(array: Int): Array<OnBoardings?> = arrayOfNulls(array)
    }
}
