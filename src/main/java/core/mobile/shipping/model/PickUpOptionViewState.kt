/*
 * View state for pickup options, holding a store-filter flag and a list of stores, made Parcelable
 * by hand. writeToParcel writes the flag as an int, then the store count, then each store in turn.
 * Creator reads them back in that exact order, so both sides must change together.
 */
package core.mobile.shipping.model

import android.os.Parcel
import android.os.Parcelable

data class PickUpOptionViewState(val isStoreFilterApplicable: Boolean, val stores: List<StoreViewState>) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickUpOptionViewState> = Creator()

        /**
         * EMPTY holds a single empty store, not an empty list.
         */
        val EMPTY = PickUpOptionViewState(
                isStoreFilterApplicable =  false,
                stores = listOf(StoreViewState.EMPTY)
        )
    }

    class Creator : Parcelable.Creator<PickUpOptionViewState> {
        override fun createFromParcel(parcel: Parcel): PickUpOptionViewState {
            val isStoreFilterApplicable = parcel.readInt() != 0
            // Stores are written as a count followed by each entry
            val size = parcel.readInt()
            val stores = ArrayList<StoreViewState>(size)
            var i = 0
            // Reads exactly size entries; with a count of zero the list stays empty.
            while (i != size) {
                stores.add(StoreViewState.CREATOR.createFromParcel(parcel))
                i++
            }
            return PickUpOptionViewState(isStoreFilterApplicable, stores)
        }

        override fun newArray(size: Int): Array<PickUpOptionViewState?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (isStoreFilterApplicable) 1 else 0)
        writeInt(stores.size)
        stores.forEach { it.writeToParcel(this, flags) }
    }

    override fun describeContents() = 0
}
