/*
 * Holds the fields of one cart alert and moves them across an Android Parcel. writeToParcel emits
 * every property in declaration order, handing the nested product and each context entry to their
 * own parcel writers. Creator.createFromParcel reads them back in exactly that order, so the two
 * must be changed together. The static CREATOR field is what Android uses to rebuild instances,
 * and because every property has a default, a bare Alert() gives a blank alert.
 */
package com.belnefen.common

import android.os.Parcel
import android.os.Parcelable
import com.belnefen.zone.ZoneConstants

data class Alert(
    val cartLineId: String = ZoneConstants.EMPTY_STRING,
    val domain: String = ZoneConstants.EMPTY_STRING,
    val alertCode: String = ZoneConstants.EMPTY_STRING,
    val message: String = ZoneConstants.EMPTY_STRING,
    val messageType: String = ZoneConstants.EMPTY_STRING,
    val alertSeverity: String = ZoneConstants.EMPTY_STRING,
    val previousValue: String = ZoneConstants.EMPTY_STRING,
    val currentValue: String = ZoneConstants.EMPTY_STRING,
    val requestedQuantityNumber: String = ZoneConstants.EMPTY_STRING,
    val requestedQuantityUnit: String = ZoneConstants.EMPTY_STRING,
    val promisedQuantityNumber: String = ZoneConstants.EMPTY_STRING,
    val promisedQuantityUnit: String = ZoneConstants.EMPTY_STRING,
    val unitPrice: String = ZoneConstants.EMPTY_STRING,
    val products: AlertProduct = AlertProduct.EMPTY,
    val reasonCode: String = ZoneConstants.EMPTY_STRING,
    val variantId: String = ZoneConstants.EMPTY_STRING,
    val productDescription: String = ZoneConstants.EMPTY_STRING,
    val reservedQuantityUnit: String = ZoneConstants.EMPTY_STRING,
    val reservedQuantityNumber: String = ZoneConstants.EMPTY_STRING,
    val partialUnitAvailable: Boolean = false,
    val partialUnitAvailablePriceWithUnit: String = ZoneConstants.EMPTY_STRING,
    val displayAvailabilityText: String = ZoneConstants.EMPTY_STRING,
    val context: List<AlertContext> = emptyList(),
) : Parcelable {

    /**
     * Parcels carry no field names, so the write order here is the only contract with
     * createFromParcel; adding, removing or swapping a write without the same change there shifts
     * every later read onto the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cartLineId)
        dest.writeString(domain)
        dest.writeString(alertCode)
        dest.writeString(message)
        dest.writeString(messageType)
        dest.writeString(alertSeverity)
        dest.writeString(previousValue)
        dest.writeString(currentValue)
        dest.writeString(requestedQuantityNumber)
        dest.writeString(requestedQuantityUnit)
        dest.writeString(promisedQuantityNumber)
        dest.writeString(promisedQuantityUnit)
        dest.writeString(unitPrice)
        // The product writes its own fields inline at this point, and the reader must call
        // AlertProduct.CREATOR at the same position.
        products.writeToParcel(dest, flags)
        dest.writeString(reasonCode)
        dest.writeString(variantId)
        dest.writeString(productDescription)
        dest.writeString(reservedQuantityUnit)
        dest.writeString(reservedQuantityNumber)
        // The flag is stored as an int, 1 for true and 0 for false, and the reader treats any
        // non-zero int as true.
        dest.writeInt(if (partialUnitAvailable) 1 else 0)
        dest.writeString(partialUnitAvailablePriceWithUnit)
        dest.writeString(displayAvailabilityText)
        // Element count followed by each context, without per-element null markers
        dest.writeInt(context.size)
        // For two contexts this writes 2 and then both payloads back to back; an empty list writes
        // only 0.
        for (alertContext in context) {
            alertContext.writeToParcel(dest, flags)
        }
    }

    /**
     * Returns 0 because no flags such as file descriptors are reported.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Alert> {

        /**
         * Each readString result is asserted non-null with !!, so a null string at any position
         * throws instead of falling back to the default. The context count read here drives how
         * many AlertContext payloads are consumed; a count of 0 yields an empty list.
         */
        override fun createFromParcel(parcel: Parcel): Alert {
            return Alert(
                cartLineId = parcel.readString()!!,
                domain = parcel.readString()!!,
                alertCode = parcel.readString()!!,
                message = parcel.readString()!!,
                messageType = parcel.readString()!!,
                alertSeverity = parcel.readString()!!,
                previousValue = parcel.readString()!!,
                currentValue = parcel.readString()!!,
                requestedQuantityNumber = parcel.readString()!!,
                requestedQuantityUnit = parcel.readString()!!,
                promisedQuantityNumber = parcel.readString()!!,
                promisedQuantityUnit = parcel.readString()!!,
                unitPrice = parcel.readString()!!,
                products = AlertProduct.CREATOR.createFromParcel(parcel),
                reasonCode = parcel.readString()!!,
                variantId = parcel.readString()!!,
                productDescription = parcel.readString()!!,
                reservedQuantityUnit = parcel.readString()!!,
                reservedQuantityNumber = parcel.readString()!!,
                partialUnitAvailable = parcel.readInt() != 0,
                partialUnitAvailablePriceWithUnit = parcel.readString()!!,
                displayAvailabilityText = parcel.readString()!!,
                context = ArrayList(List(parcel.readInt()) { AlertContext.CREATOR.createFromParcel(parcel) })
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Alert?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Alert> = Creator()
    }
}
