/*
 * Alert carries one cart alert's text fields, quantities, prices, product and context entries
 * across Android Parcels. writeToParcel writes every property in constructor order, with each list
 * as a count followed by its elements and the boolean as an int. CREATOR reads the same sequence
 * back into positional constructor arguments, so the write order and the read order must stay
 * identical.
 */
package core.mobile.cart.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import core.mobile.cart.model.CartPrice

/**
 * Every property has an empty default (empty string or list, false, AlertProduct.EMPTY), so an
 * instance can be built with only some fields set.
 */
data class Alert(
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
    val prices: List<CartPrice> = listOf(),
    val products: AlertProduct = AlertProduct.EMPTY,

    val reasonCode: String = "",
    val variantId: String = "",
    val productDescription: String = "",
    val reservedQuantityUnit: String = "",
    val reservedQuantityNumber: String = "",
    val partialUnitAvailable: Boolean = false,
    val partialUnitAvailablePriceWithUnit: String = "",
    val displayAvailabilityText : String = "",
    val context : List<AlertContext> = listOf()
) : Parcelable {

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
        // The count tells the reader how many CartPrice records follow; for example, two prices
        // write 2 and then two records, and an empty list writes only 0.
        dest.writeInt(prices.size)
        for (p in prices) p.writeToParcel(dest, flags)
        // Exactly one AlertProduct is written inline with no presence marker, so the reader always
        // consumes one.
        products.writeToParcel(dest, flags)
        dest.writeString(reasonCode)
        dest.writeString(variantId)
        dest.writeString(productDescription)
        dest.writeString(reservedQuantityUnit)
        dest.writeString(reservedQuantityNumber)
        // The boolean is written as 1 or 0 and read back as readInt() != 0.
        dest.writeInt(if (partialUnitAvailable) 1 else 0)
        dest.writeString(partialUnitAvailablePriceWithUnit)
        dest.writeString(displayAvailabilityText)
        // The context list uses the same count-then-elements layout and is the last item in the
        // parcel.
        dest.writeInt(context.size)
        for(cx in context){
            cx.writeToParcel(dest,flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Alert> {
        override fun createFromParcel(parcel: Parcel): Alert {
            // The !! throws a NullPointerException on a null string instead of falling back to the
            // empty default.
            fun Parcel.rStr(): String = this.readString()!!
            // Arguments are positional, so their order must match both the constructor and
            // writeToParcel.
            return Alert(
                parcel.rStr(),
                parcel.rStr(), 
                parcel.rStr(), 
                parcel.rStr(), 
                parcel.rStr(), 
                parcel.rStr(), 
                parcel.rStr(), 
                parcel.rStr(), 
                parcel.rStr(), 
                parcel.rStr(), 
                parcel.rStr(), 
                parcel.rStr(), 
                parcel.rStr(),
                MutableList(parcel.readInt()) { CartPrice.CREATOR.createFromParcel(parcel) }, 
                AlertProduct.CREATOR.createFromParcel(parcel), 
                parcel.rStr(), 
                parcel.rStr(), 
                parcel.rStr(), 
                parcel.rStr(), 
                parcel.rStr(), 
                parcel.readInt() != 0, 
                parcel.rStr(), 
                parcel.rStr(),
                MutableList(parcel.readInt()){
                    // The MutableList builder calls this once per index, reading each AlertContext
                    // in turn from the parcel.
                    AlertContext.CREATOR.createFromParcel(parcel)
                }
            )
        }
        override fun newArray(size: Int): Array<Alert?> = arrayOfNulls(size)
    }
}
