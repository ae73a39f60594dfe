/*
 * Carries one store's delivery-scheduling state (identity, chosen day and month, address, earliest
 * slot and slot list) and writes it to and reads it from an Android Parcel by hand. writeToParcel
 * and Creator.createFromParcel must handle the fields in the same order, so any field change
 * touches both. EMPTY is a blank default, and CREATOR is what the platform looks up to unparcel.
 */
package core.mobile.shipping.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import core.mobile.shipping.viewstate.DeliveryOption
import core.mobile.shipping.viewstate.DeliveryScheduleComponentViewState
import core.mobile.shipping.viewstate.DeliveryScheduleDay

data class StoreViewState(
    val storeId: String,
    val storeType: String,
    val storeName: String,
    var selectedDay: String,
    var selectedMonth: String,
    val isExpanded: Boolean = false,
    val address: ShippingAddressStore,
    val earliestAvailableSlot: DeliveryScheduleDay,
    val deliverySlot: List<DeliveryScheduleComponentViewState>,
    val selectedDayName: String = "",
) : DeliveryOption, Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(storeId)
        dest.writeString(storeType)
        dest.writeString(storeName)
        dest.writeString(selectedDay)
        dest.writeString(selectedMonth)
        // The reader maps any nonzero int back to true.
        dest.writeInt(if (isExpanded) 1 else 0)
        address.writeToParcel(dest, flags)
        earliestAvailableSlot.writeToParcel(dest, flags)
        // Slot count first, so the reader knows how many values follow
        dest.writeInt(deliverySlot.size)
        deliverySlot.forEach {
            // writeValue tags each slot with its type so readValue can rebuild it through the
            // class loader.
            dest.writeValue(it)
        }
        dest.writeString(selectedDayName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StoreViewState> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): StoreViewState {
            // Each readString()!! throws if that position held null, so every String field must be
            // written non-null.
            return StoreViewState(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                ShippingAddressStore.CREATOR.createFromParcel(parcel),
                parcelableCreator<DeliveryScheduleDay>().createFromParcel(parcel),
                MutableList(parcel.readInt()) {
                    // readValue returns Any?, so the list needs the unchecked cast; a count of 2
                    // reads two values.
                    parcel.readValue(StoreViewState::class.java.classLoader)
                } as List<DeliveryScheduleComponentViewState>,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StoreViewState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        val EMPTY =
            StoreViewState(
                "",
                "",
                "",
                "",
                "",
                false,
                ShippingAddressStore.EMPTY,
                DeliveryScheduleDay.EMPTY,
                listOf(DeliveryScheduleDay.EMPTY),
                ""
            )

        @JvmField
        val CREATOR: Parcelable.Creator<StoreViewState> = Creator()
    }
}
