/*
 * Models a pickup option in a delivery schedule: a description, extra info, a store-filter flag
 * and a list of stores, each store carrying an address and pickup slots. Each of the four types
 * implements Parcelable by hand: writeToParcel writes fields in a fixed order and the matching
 * CREATOR reads them back in exactly that order, so both sides must change together. The option
 * writes its stores as a count followed by each Store, and each Store writes its Address and
 * StoreSlot data inline. Optional non-string values such as the earliest slot and coordinates get
 * an int presence flag, while nullable strings rely on Parcel's own null handling.
 */
package core.mobile.shipping.model

import android.os.Parcel
import android.os.Parcelable
import core.mobile.shipping.viewstate.DeliveryScheduleComponentViewState

/**
 * Top-level schedule component; it is both the parcelled payload and the view state that reports
 * its own component type.
 */
data class DeliveryPickupOption(
    val description: String,
    val extraInfo: String,
    val isStoreFilterApplicable: Boolean,
    val stores: List<Store>
) : Parcelable, DeliveryScheduleComponentViewState {
    /**
     * Every instance reports the same fixed type, whatever its description or stores contain.
     */
    override fun type(): DeliveryScheduleComponentViewState.Type = DeliveryScheduleComponentViewState.Type.PICKUP_OPTION_STORE

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(extraInfo)
        // Booleans travel as ints; the reader treats any nonzero value as true, so 1 and 0
        // round-trip to true and false.
        dest.writeInt(if (isStoreFilterApplicable) 1 else 0)
        // Size followed by each store, without per-item null markers
        dest.writeInt(stores.size)
        // The reader calls Store.CREATOR exactly stores.size times, so each Store must read back
        // exactly what it wrote or every later store is misaligned.
        stores.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents() = 0

    /**
     * Store exposes several var properties (saved, icon, next slot start, selection, selected slot
     * id) that can be changed in place; as a data class, equals and hashCode include them, so
     * changing them changes equality.
     */
    data class Store(
        val storeId: String,
        val storeType: String,
        val storeName: String,
        val address: Address,
        val googleMapAddress: String,
        val slotDay: String,
        val slotMonth: String,
        val earliestAvailableSlot: StoreSlot?,
        val deliverySlots: List<StoreSlot>,
        val isFavourite: Boolean,
        val latitude: Double?,
        val longitude: Double?,
        val distanceInKm: String,
        val operator: String,
        var isSavedStore: Boolean,
        var iconUrl: String,
        var nextSlotStartDtUtc: String,
        var isSelected: Boolean = false,
        var selectedSlotId: String? = null,
        val storeRetentionDays: Int,
        val shoppingCenter: String = "",
        val businessUnit: List<String> = emptyList(),
        val isFirstPriorityStore: Boolean = false,
        val isSecondPriorityStore: Boolean = false
    ) : Parcelable {
        /**
         * The field order here is the wire format; createFromParcel reads the same sequence, and a
         * field added on one side only shifts every later read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(storeId)
            dest.writeString(storeType)
            dest.writeString(storeName)
            // Address is non-null, so it is written inline with no presence flag and read back
            // directly by Address.CREATOR.
            address.writeToParcel(dest, flags)
            dest.writeString(googleMapAddress)
            dest.writeString(slotDay)
            dest.writeString(slotMonth)
            // Presence flag for the optional slot: a null slot writes just 0, and the reader sees
            // 0 and returns null without consuming any slot fields; otherwise 1 is followed by the
            // full slot.
            earliestAvailableSlot.let { slot ->
                if (slot == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    slot.writeToParcel(dest, flags)
                }
            }
            // Example: three slots write the int 3 and then three StoreSlot blocks, which the
            // reader rebuilds with repeat(3).
            dest.writeInt(deliverySlots.size)
            deliverySlots.forEach { it.writeToParcel(dest, flags) }
            dest.writeInt(if (isFavourite) 1 else 0)
            // Latitude and longitude each get their own flag, so either can be null independently
            // of the other.
            latitude.let {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeDouble(it)
                }
            }
            longitude.let {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeDouble(it)
                }
            }
            dest.writeString(distanceInKm)
            dest.writeString(operator)
            dest.writeInt(if (isSavedStore) 1 else 0)
            dest.writeString(iconUrl)
            dest.writeString(nextSlotStartDtUtc)
            dest.writeInt(if (isSelected) 1 else 0)
            // selectedSlotId may be null; writeString records that, and the reader uses readString
            // without a non-null assertion.
            dest.writeString(selectedSlotId)
            dest.writeInt(storeRetentionDays)
            dest.writeString(shoppingCenter)
            // Paired with createStringArrayList on the read side; an empty list round-trips as an
            // empty list.
            dest.writeStringList(businessUnit)
            dest.writeInt(if (isFirstPriorityStore) 1 else 0)
            dest.writeInt(if (isSecondPriorityStore) 1 else 0)
        }

        override fun describeContents() = 0
        companion object {
            /**
             * Positional placeholder store: the earliest slot is StoreSlot.EMPTY and the
             * coordinates are 0.0 rather than null. This is a single shared instance, and because
             * Store has var properties, a change made to it shows up wherever EMPTY is used.
             */
            val EMPTY = Store("", "", "", Address.EMPTY, "", "", "", StoreSlot.EMPTY, emptyList(), false, 0.0, 0.0, "", "", false, "", "", false, null, 0, "", emptyList(), false,false)
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<Store> = object : Parcelable.Creator<Store> {
                // Each !! throws NullPointerException if a string that was written as non-null
                // comes back null, for example when the read order has drifted from the write
                // order.
                override fun createFromParcel(source: Parcel): Store {
                    return Store(
                        storeId = source.readString()!!,
                        storeType = source.readString()!!,
                        storeName = source.readString()!!,
                        address = Address.CREATOR.createFromParcel(source),
                        googleMapAddress = source.readString()!!,
                        slotDay = source.readString()!!,
                        slotMonth = source.readString()!!,
                        earliestAvailableSlot = if (source.readInt() == 0) null else StoreSlot.CREATOR.createFromParcel(source),
                        deliverySlots = mutableListOf<StoreSlot>().apply {
                            // The count is read once, before any slot, matching the size written
                            // ahead of the items.
                            repeat(source.readInt()) {
                                add(StoreSlot.CREATOR.createFromParcel(source))
                            }
                        },
                        isFavourite = source.readInt() != 0,
                        latitude = if (source.readInt() == 0) null else source.readDouble(),
                        longitude = if (source.readInt() == 0) null else source.readDouble(),
                        distanceInKm = source.readString()!!,
                        operator = source.readString()!!,
                        isSavedStore = source.readInt() != 0,
                        iconUrl = source.readString()!!,
                        nextSlotStartDtUtc = source.readString()!!,
                        isSelected = source.readInt() != 0,
                        selectedSlotId = source.readString(),
                        storeRetentionDays = source.readInt(),
                        shoppingCenter = source.readString()!!,
                        businessUnit = source.createStringArrayList()!!,
                        isFirstPriorityStore = source.readInt() != 0,
                        isSecondPriorityStore = source.readInt() != 0
                    )
                }

                // Array factory required by Parcelable.Creator; the elements start as null.
                override fun newArray(size: Int): Array<Store?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Pickup slot. yyyymmdd is its only nullable field, and the last four properties have defaults
     * so shorter constructor calls work.
     */
    data class StoreSlot(
        val date: String,
        val day: String,
        val month: String,
        val slotId: String,
        val description: String,
        val yyyymmdd: String?,
        val deliveryCost: String,
        var storePickupDiscount: String = "",
        var isSavedSlot: Boolean = false,
        var isSelected: Boolean = false,
        val quickStorePickupNode: Boolean = false
    ) : Parcelable {
        /**
         * Eight strings followed by three int-encoded booleans; createFromParcel reads the same
         * sequence.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(date)
            dest.writeString(day)
            dest.writeString(month)
            dest.writeString(slotId)
            dest.writeString(description)
            dest.writeString(yyyymmdd)
            dest.writeString(deliveryCost)
            dest.writeString(storePickupDiscount)
            dest.writeInt(if (isSavedSlot) 1 else 0)
            dest.writeInt(if (isSelected) 1 else 0)
            dest.writeInt(if (quickStorePickupNode) 1 else 0)
        }

        override fun describeContents() = 0
        companion object {
            /**
             * Supplies only the seven required strings, so the defaults give an empty discount and
             * false flags; yyyymmdd is an empty string here, not null.
             */
            val EMPTY = StoreSlot("","","","","","","")
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<StoreSlot> = object : Parcelable.Creator<StoreSlot> {
                // Only yyyymmdd is read without !!, matching its nullable type; every other string
                // must come back non-null.
                override fun createFromParcel(source: Parcel): StoreSlot {
                    return StoreSlot(
                        date = source.readString()!!,
                        day = source.readString()!!,
                        month = source.readString()!!,
                        slotId = source.readString()!!,
                        description = source.readString()!!,
                        yyyymmdd = source.readString(),
                        deliveryCost = source.readString()!!,
                        storePickupDiscount = source.readString()!!,
                        isSavedSlot = source.readInt() != 0,
                        isSelected = source.readInt() != 0,
                        quickStorePickupNode = source.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<StoreSlot?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Every field is nullable, so the parcel needs no presence flags: writeString stores a null
     * marker itself.
     */
    data class Address(
        val addressName: String?,
        val addressLine1: String?,
        val addressLine2: String?,
        val addressLine3: String?,
        val country: String?,
        val state: String?,
        val city: String?,
        val municipal: String?,
        val municipalCode: String?,
        val stateCode: String?,
        val cityCode: String?,
        val countryCode: String?,
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(addressName)
            dest.writeString(addressLine1)
            dest.writeString(addressLine2)
            dest.writeString(addressLine3)
            dest.writeString(country)
            dest.writeString(state)
            dest.writeString(city)
            dest.writeString(municipal)
            dest.writeString(municipalCode)
            dest.writeString(stateCode)
            dest.writeString(cityCode)
            dest.writeString(countryCode)
        }

        companion object {
            /**
             * Placeholder address using empty strings rather than nulls for all twelve fields.
             */
            val EMPTY = Address("","","","","","","","","","","","")
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
                // Reads the twelve strings in write order, with no non-null assertions, so null
                // fields survive the round trip.
                override fun createFromParcel(source: Parcel) = Address(
                    addressName = source.readString(),
                    addressLine1 = source.readString(),
                    addressLine2 = source.readString(),
                    addressLine3 = source.readString(),
                    country = source.readString(),
                    state = source.readString(),
                    city = source.readString(),
                    municipal = source.readString(),
                    municipalCode = source.readString(),
                    stateCode = source.readString(),
                    cityCode = source.readString(),
                    countryCode = source.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<Address>(size)
            }
        }
    }


    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<DeliveryPickupOption> = object : Parcelable.Creator<DeliveryPickupOption> {
            // Reads description, extraInfo, the filter flag and the store count in write order,
            // then that many stores.
            override fun createFromParcel(source: Parcel): DeliveryPickupOption {
                return DeliveryPickupOption(
                    description = source.readString()!!,
                    extraInfo = source.readString()!!,
                    isStoreFilterApplicable = source.readInt() != 0,
                    stores = mutableListOf<Store>().apply {
                        // Store count comes from the size written in writeToParcel; a count of
                        // zero yields an empty list.
                        repeat(source.readInt()) {
                            add(Store.CREATOR.createFromParcel(source))
                        }
                    }
                )
            }
            // Array factory required by Parcelable.Creator, returning nulls.
            override fun newArray(size: Int): Array<DeliveryPickupOption?> = arrayOfNulls(size)
        }
    }
}
