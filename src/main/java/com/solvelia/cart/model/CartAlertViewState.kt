/*
 * Holds one cart alert's display data, with every field defaulting to an empty string, an empty
 * list, AlertProduct.EMPTY or false, and moves it between Android components through a
 * hand-written Parcelable implementation. writeToParcel emits the fields in a fixed sequence and
 * the CREATOR companion reads them back in exactly that sequence. Adding, removing or reordering a
 * field on one side without the other shifts every later read. Nested CartPrice, AlertProduct and
 * AlertContext values are written by their own writeToParcel and rebuilt through the creator that
 * parcelableCreator finds for their type.
 */
package com.solvelia.cart.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.io.Serializable

data class CartAlertViewState(
    val cartLineId: String = "",
    val domain: String = "",
    val alertCode: String = "",
    val message: String = "",
    val messageType: String = "",
    val alertSeverity: String = "",
    val previousValue: String = "",
    val currentValue: String = "",
    val requestedQuantityNumber: String = "",
    val requestedQuantityUnit: String = "",
    val promisedQuantityNumber: String = "",
    val promisedQuantityUnit: String = "",
    val unitPrice: String = "",
    val prices: List<CartPrice> = emptyList(),
    val products : AlertProduct = AlertProduct.EMPTY,
    val reasonCode: String = "",
    val variantId: String = "",
    val productDescription: String = "",
    val reservedQuantityUnit: String = "",
    val reservedQuantityNumber: String = "",
    val partialUnitAvailable: Boolean = false,
    val partialUnitAvailablePriceWithUnit: String = "",
    val displayAvailabilityText: String = "",
    val context: List<AlertContext> = emptyList(),
) : Parcelable, Serializable{

    /**
     * Writes the strings, the prices list, the product, more strings, the flag and the context
     * list in the order createFromParcel reads them, and passes flags unchanged to each nested
     * value.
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
        // Lists are written as their size followed by each element's own parcel data
        dest.writeInt(prices.size)
        for (price in prices) {
            price.writeToParcel(dest, flags)
        }
        // products is a single non-null value, so no size or presence marker comes before it, and
        // the reader always expects one AlertProduct record at this point.
        products.writeToParcel(dest, flags)
        dest.writeString(reasonCode)
        dest.writeString(variantId)
        dest.writeString(productDescription)
        dest.writeString(reservedQuantityUnit)
        dest.writeString(reservedQuantityNumber)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        dest.writeInt(if(partialUnitAvailable) 1 else 0)
        dest.writeString(partialUnitAvailablePriceWithUnit)
        dest.writeString(displayAvailabilityText)
        dest.writeInt(context.size)
        for (item in context) {
            item.writeToParcel(dest, flags)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartAlertViewState> {
        override fun createFromParcel(parcel: Parcel): CartAlertViewState {
            // Each !! throws NullPointerException if the parcel holds a null string at that
            // position, but writeToParcel only writes non-null property values.
            val cartLineId = parcel.readString()!!
            val domain = parcel.readString()!!
            val alertCode = parcel.readString()!!
            val message = parcel.readString()!!
            val messageType = parcel.readString()!!
            val alertSeverity = parcel.readString()!!
            val previousValue = parcel.readString()!!
            val currentValue = parcel.readString()!!
            val requestedQuantityNumber = parcel.readString()!!
            val requestedQuantityUnit = parcel.readString()!!
            val promisedQuantityNumber = parcel.readString()!!
            val promisedQuantityUnit = parcel.readString()!!
            val unitPrice = parcel.readString()!!
            // The count sizes the ArrayList and drives repeat, so a count of 0 gives an empty list
            // and reads no element data, while a count of 2 reads two consecutive CartPrice
            // records before the product record.
            val pricesSize = parcel.readInt()
            val prices = ArrayList<CartPrice>(pricesSize)
            repeat(pricesSize) {
                prices.add(parcelableCreator<CartPrice>().createFromParcel(parcel))
            }
            val products = parcelableCreator<AlertProduct>().createFromParcel(parcel)
            val reasonCode = parcel.readString()!!
            val variantId = parcel.readString()!!
            val productDescription = parcel.readString()!!
            val reservedQuantityUnit = parcel.readString()!!
            val reservedQuantityNumber = parcel.readString()!!
            val partialUnitAvailable = parcel.readInt() != 0
            val partialUnitAvailablePriceWithUnit = parcel.readString()!!
            val displayAvailabilityText = parcel.readString()!!
            val contextSize = parcel.readInt()
            val context = ArrayList<AlertContext>(contextSize)
            repeat(contextSize) {
                context.add(parcelableCreator<AlertContext>().createFromParcel(parcel))
            }
            // The arguments are positional, so their order must match the constructor's parameter
            // order as well as the parcel order.
            return CartAlertViewState(
                cartLineId,
                domain,
                alertCode,
                message,
                messageType,
                alertSeverity,
                previousValue,
                currentValue,
                requestedQuantityNumber,
                requestedQuantityUnit,
                promisedQuantityNumber,
                promisedQuantityUnit,
                unitPrice,
                prices,
                products,
                reasonCode,
                variantId,
                productDescription,
                reservedQuantityUnit,
                reservedQuantityNumber,
                partialUnitAvailable,
                partialUnitAvailablePriceWithUnit,
                displayAvailabilityText,
                context,
            )
        }

        /**
         * The platform calls this to allocate arrays of this type, and every element starts as
         * null.
         */
        override fun newArray(size: Int): Array<CartAlertViewState?> {
            return arrayOfNulls(size)
        }
    }
}
