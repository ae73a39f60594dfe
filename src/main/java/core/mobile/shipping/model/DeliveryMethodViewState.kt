/*
 * Holds one delivery or pick-up option as shown to the user and lets Android carry it across
 * components as a Parcelable. writeToParcel writes each field in a fixed order and the nested
 * Creator reads them back in that same order. Lists are stored as a count followed by their
 * elements, enums by name, and booleans as 1 or 0. Any change to one side must be matched on the
 * other, or later fields read the wrong bytes.
 */
package core.mobile.shipping.model

import android.os.Parcel
import android.os.Parcelable

import core.mobile.shipping.viewstate.DeliveryOption
import core.mobile.shipping.viewstate.DeliveryScheduleComponentViewState
import core.mobile.shipping.viewstate.ScheduleOfDay
import core.mobile.shipping.viewstate.savedelivery.FASavedDeliveryDetail

/**
 * The var fields, such as the charge, the selection flags and the group ids, can be changed after
 * construction. Data-class equality and copy cover every constructor field.
 */
data class DeliveryMethodViewState(
    val deliveryType: String,
    var deliveryCharge: String,
    val deliveryChargeInfo: String,
    var deliveryDescription: String,
    val deliveryNextSlotStartDtUtc: String = "",
    val deliveryDescExtraInfo: String = "",
    val deliveryDaySchedules: List<DeliveryScheduleComponentViewState>,
    val schedulesOfDaySelected: List<ScheduleOfDay> = listOf(),
    val pickUpOption: PickUpOptionViewState = PickUpOptionViewState.EMPTY,
    val deliveryGroup: ShippingGroup = ShippingGroup.GROUP_HOME_DELIVERY,
    val displayOrder: Int = 0,
    var deliveryGroupId: String = "",
    var promiseId: String = "",
    var isSelected: Boolean = false,
    var isUserSaved: Boolean = false,
    var cartLineIds: List<String> = listOf(),
    var savedDeliveryDetail: FASavedDeliveryDetail = FASavedDeliveryDetail.EMPTY,
    var deliveryGroupNumber: String = "",
    var deliveryOptionTitle: String = "",
    var recipientEmail: String = "",
    var allDeliveryDaysLoaded: Boolean = false,
    val defaultSelectedSlotId: String? = "",
) : Parcelable, DeliveryOption {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deliveryType)
        dest.writeString(deliveryCharge)
        dest.writeString(deliveryChargeInfo)
        dest.writeString(deliveryDescription)
        dest.writeString(deliveryNextSlotStartDtUtc)
        dest.writeString(deliveryDescExtraInfo)
        // The size goes first so the Creator's repeat knows how many elements follow. For example,
        // two schedules write 2 and then two values.
        dest.writeInt(deliveryDaySchedules.size)
        deliveryDaySchedules.forEach {
            // writeValue stores a type tag before the value, so readValue can rebuild it with the
            // given class loader. The Creator then casts the result back to the schedule type.
            dest.writeValue(it)
        }
        dest.writeInt(schedulesOfDaySelected.size)
        schedulesOfDaySelected.forEach {
            // Elements are written back to back with no tag. The Creator must rebuild them through
            // ScheduleOfDay.CREATOR in the same order.
            it.writeToParcel(dest, flags)
        }
        pickUpOption.writeToParcel(dest, flags)
        // The enum is stored by its name. valueOf on the read side throws if that name is no
        // longer a constant.
        dest.writeString(deliveryGroup.name)
        dest.writeInt(displayOrder)
        dest.writeString(deliveryGroupId)
        dest.writeString(promiseId)
        // Booleans are written as ints. The read side treats any non-zero value as true.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isUserSaved) 1 else 0)
        dest.writeStringList(cartLineIds)
        savedDeliveryDetail.writeToParcel(dest, flags)
        dest.writeString(deliveryGroupNumber)
        dest.writeString(deliveryOptionTitle)
        dest.writeString(recipientEmail)
        dest.writeInt(if (allDeliveryDaysLoaded) 1 else 0)
        // This is the only nullable field, and the Creator reads it without a non-null assertion.
        // Every other string is read with !!, so a null there would throw.
        dest.writeString(defaultSelectedSlotId)
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryMethodViewState> = Creator()

        /**
         * This is a blank shared placeholder with empty strings and lists. Every field not listed
         * here keeps its constructor default.
         */
        val EMPTY = DeliveryMethodViewState(
            deliveryType = "",
            deliveryCharge = "",
            deliveryChargeInfo = "",
            deliveryDescription = "",
            deliveryDaySchedules = listOf(),
            schedulesOfDaySelected = listOf(),
            pickUpOption = PickUpOptionViewState.EMPTY,
            deliveryNextSlotStartDtUtc = "",
            deliveryDescExtraInfo = "",
            deliveryGroup = ShippingGroup.GROUP_HOME_DELIVERY,
            displayOrder = 0,
            deliveryGroupId = ""
        )
    }

    class Creator : Parcelable.Creator<DeliveryMethodViewState> {
        override fun createFromParcel(parcel: Parcel): DeliveryMethodViewState {
            return DeliveryMethodViewState(
                deliveryType = parcel.readString()!!,
                deliveryCharge = parcel.readString()!!,
                deliveryChargeInfo = parcel.readString()!!,
                deliveryDescription = parcel.readString()!!,
                deliveryNextSlotStartDtUtc = parcel.readString()!!,
                deliveryDescExtraInfo = parcel.readString()!!,
                deliveryDaySchedules = mutableListOf<DeliveryScheduleComponentViewState>().apply {
                    // The count read here must be the one written just before the elements. For
                    // example, reading 0 yields an empty list.
                    repeat(parcel.readInt()) {
                        add(parcel.readValue(DeliveryMethodViewState::class.java.classLoader) as DeliveryScheduleComponentViewState)
                    }
                },
                schedulesOfDaySelected = mutableListOf<ScheduleOfDay>().apply {
                    repeat(parcel.readInt()) {
                        add(ScheduleOfDay.CREATOR.createFromParcel(parcel))
                    }
                },
                pickUpOption = PickUpOptionViewState.CREATOR.createFromParcel(parcel),
                deliveryGroup = ShippingGroup.valueOf(parcel.readString()!!),
                displayOrder = parcel.readInt(),
                deliveryGroupId = parcel.readString()!!,
                promiseId = parcel.readString()!!,
                isSelected = parcel.readInt() != 0,
                isUserSaved = parcel.readInt() != 0,
                cartLineIds = parcel.createStringArrayList()!!,
                savedDeliveryDetail = FASavedDeliveryDetail.CREATOR.createFromParcel(parcel),
                deliveryGroupNumber = parcel.readString()!!,
                deliveryOptionTitle = parcel.readString()!!,
                recipientEmail = parcel.readString()!!,
                allDeliveryDaysLoaded = (parcel.readInt() != 0),
                defaultSelectedSlotId = parcel.readString()
            )
        }

        /**
         * Android uses this to allocate typed arrays when it unparcels arrays of this class.
         */
        override fun newArray(size: Int): Array<DeliveryMethodViewState?> {
            return arrayOfNulls(size)
        }
    }
}
