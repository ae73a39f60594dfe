/*
 * Holds the data for one shipping delivery option and passes it between Android components as a
 * Parcelable. writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel
 * reads them back in that same order. The two lists must change together, because adding, removing
 * or moving a field on one side shifts every later read. Booleans are written as ints. Nullable
 * booleans, the service-message list and the promotion each start with a presence int. Four
 * overrides expose selected fields through BaseShippingDeliveryOption.
 */
package com.welderel.checkout.shipping.model

import android.os.Parcel
import android.os.Parcelable
import core.mobile.address.model.ui.DeliveryAddress
import core.mobile.shipping.model.SodimacProductAdditionalServiceMessage

/**
 * The first eight parameters have no default and must always be given. The rest are mutable
 * defaults that callers can change after construction.
 */
data class ShippingDeliveryOption (
        val shippingType: String,
        var isEnabled: Boolean,
        var isSelected: Boolean,
        var deliveryImage: Int,
        var deliveryOption: String,
        var deliveryDetail: String,
        var price: String,
        var deliveryEdit: String,
        var deliveryGroupId: String = "",
        var promiseId: String = "",
        var deliveryAddress: DeliveryAddress = DeliveryAddress.EMPTY,
        var isCCAvailable: Boolean = false,
        var isHDAvailable: Boolean = false,
        var displayOrder: Int = 0,
        var arrivalLabel: String = "",
        var homeDeliveryWarningMessage: String = "",
        var deliveryOptionTitle: String = "",
        var discountedPrice: String? = "",
        var deliveryDescription: String? = "",
        var deliverySlotTimeLable: String? = "",
        var shouldShowProductOnlyAvailableInStore: Boolean? = false,
        var shouldShowQrAlert: Boolean? = false,
        var sodimacProductAdditionalServiceMessageList: List<SodimacProductAdditionalServiceMessage>? = listOf(),
        var shouldShowSodimacWarningMessage: Boolean? = false,
        var shouldShowCcCouponsMessage: Boolean? = false,
        var ccOtherPersonPickupEdit: String = "",
        var shouldShowInteractiveEditButton:Boolean = false,
        var shouldShowInternationalSellerMessage:Boolean = false,
        var shouldShowInternationalDisclaimer:Boolean = false,
        var storeIdForCC : String = "",
        var storeOperator : String = "",
        var shouldShowOtherPersonPickupDelete:Boolean = false,
        var shouldShowMoreOptions:Boolean = true,
        var ccPromotionDescription : PromotionDescription? = null,
        var isCustomTimeSlotAvailable: Boolean = false,
        var shouldShowChangeScheduleLink: Boolean = false
) : Parcelable, BaseShippingDeliveryOption {

    companion object {
        /**
         * Sets the eight required fields to empty strings, false or 0, and leaves every other
         * field at its declared default. For example, deliveryAddress is DeliveryAddress.EMPTY and
         * shouldShowMoreOptions is true.
         */
        val EMPTY = ShippingDeliveryOption("", false, false, 0, "", "", "", "")
        @JvmField
        val CREATOR : Parcelable.Creator<ShippingDeliveryOption> = object : Parcelable.Creator<ShippingDeliveryOption> {
            // Each argument consumes the next value written by writeToParcel, so argument position
            // matches write order one for one. The !! reads turn a null where a non-null String is
            // expected into a NullPointerException.
            override fun createFromParcel(parcel: Parcel) = ShippingDeliveryOption(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(ShippingDeliveryOption::class.java.classLoader)!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if( parcel.readInt() == 0 ) null else parcel.readInt() != 0,
                    if( parcel.readInt() == 0 ) null else parcel.readInt() != 0,
                    if( parcel.readInt() == 0 ) null else {
                        // presence flag is followed by the element count
                        val size = parcel.readInt()
                        // The list is created with the written count as its capacity. Each element
                        // is read back with readValue to match writeValue in
                        // writeSodimacProductList.
                        ArrayList<SodimacProductAdditionalServiceMessage>(size).also { list ->
                            repeat(size) {
                                list.add(parcel.readValue(ShippingDeliveryOption::class.java.classLoader) as SodimacProductAdditionalServiceMessage)
                            }
                        }
                    },
                    if( parcel.readInt() == 0 ) null else parcel.readInt() != 0,
                    if( parcel.readInt() == 0 ) null else parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if( parcel.readInt() == 0 ) null else PromotionDescription.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )

            // Needed by the Parcelable contract for typed array creation. Its slots start null.
            override fun newArray(size: Int) = arrayOfNulls<ShippingDeliveryOption>(size)
        }
    }

    // These accessors only return the backing properties, so any change to a property shows
    // through the interface straight away.
    override fun shippingType() = shippingType
    override fun deliveryAddress() = deliveryAddress
    override fun displayOrder() = displayOrder
    override fun isOptionSelected() = isSelected

    override fun describeContents() = 0

    // flags is passed on to the nested Parcelable writes so they see the same write context.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            writeString(shippingType)
            writeInt(if (isEnabled) 1 else 0)
            writeInt(if (isSelected) 1 else 0)
            writeInt(deliveryImage)
            writeString(deliveryOption)
            writeString(deliveryDetail)
            writeString(price)
            writeString(deliveryEdit)
            writeString(deliveryGroupId)
            writeString(promiseId)
            // The reader asserts the result of readParcelable with !!, so this address has to read
            // back non-null.
            writeParcelable(deliveryAddress, flags)
            writeInt(if (isCCAvailable) 1 else 0)
            writeInt(if (isHDAvailable) 1 else 0)
            writeInt(displayOrder)
            writeString(arrivalLabel)
            writeString(homeDeliveryWarningMessage)
            writeString(deliveryOptionTitle)
            // These three nullable strings go through writeString as they are. The reader reads
            // them without !!, so a null value comes back as null.
            writeString(discountedPrice)
            writeString(deliveryDescription)
            writeString(deliverySlotTimeLable)
            // Each nullable Boolean takes one or two ints, and createFromParcel reads only the
            // second int when the first is non-zero.
            writeNullableBoolean(shouldShowProductOnlyAvailableInStore)
            writeNullableBoolean(shouldShowQrAlert)
            writeSodimacProductList(sodimacProductAdditionalServiceMessageList)
            writeNullableBoolean(shouldShowSodimacWarningMessage)
            writeNullableBoolean(shouldShowCcCouponsMessage)
            writeString(ccOtherPersonPickupEdit)
            writeInt(if (shouldShowInteractiveEditButton) 1 else 0)
            writeInt(if(shouldShowInternationalSellerMessage)  1 else 0)
            writeInt(if(shouldShowInternationalDisclaimer)  1 else 0)
            writeString(storeIdForCC)
            writeString(storeOperator)
            writeInt(if(shouldShowOtherPersonPickupDelete)  1 else 0)
            writeInt(if(shouldShowMoreOptions) 1 else 0)
            // The promotion is written inline after a presence int, not with writeParcelable. That
            // is why the reader calls PromotionDescription.CREATOR directly and no class name is
            // stored.
            if(ccPromotionDescription == null){
                writeInt(0)
            } else{
                writeInt(1)
                // ccPromotionDescription is a var, so the null check does not smart-cast it, and
                // the !! restates the checked branch.
                val promo = ccPromotionDescription
                promo!!.writeToParcel(dest,flags)
            }
            writeInt(if(isCustomTimeSlotAvailable) 1 else 0)
            writeInt(if(shouldShowChangeScheduleLink) 1 else 0)
        }
    }

    // Encodes null as [0], true as [1, 1] and false as [1, 0].
    private fun Parcel.writeNullableBoolean(boolean: Boolean?) {
        if (boolean == null) { writeInt(0) } else { writeInt(1); writeInt(if (boolean) 1 else 0) }
    }

    // Encodes null as [0] and a two-item list as [1, 2, item, item]. An empty list becomes [1, 0],
    // which reads back as an empty list rather than null.
    private fun Parcel.writeSodimacProductList(objects: List<SodimacProductAdditionalServiceMessage>?) {
        if( objects == null ) { return writeInt(0) }
        writeInt(1)
        writeInt(objects.size)
        for (item in objects) { writeValue(item) }
    }
}
