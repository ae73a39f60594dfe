/*
 * Holds a cart checkout response and converts it to and from an Android Parcel by hand.
 * writeToParcel writes the fields in declaration order, and Creator.createFromParcel reads them
 * back in that same order, passing each one by position to the constructor. Changing a field
 * therefore means changing the writer, the reader and the constructor parameter order together.
 * Most nullable fields are preceded by an int marker, 0 for null and 1 for present. Nested types
 * write themselves with their own writeToParcel and are read back through their own CREATOR.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.solvelia.addressv2.addressmap.data.model.AddressResponseV2

@Keep
data class ApiCartCheckoutResponse(
    val cartAlerts: List<CartAlert>? = null,
    val cartState: String = "",
    val channel: String = "",
    val customerEmail: String = "",
    val customerId: String = "",
    val discountCodes: List<Discount> = listOf(),
    val id: String = "",
    val lineItems: List<LineItem> = listOf(),
    val origin: String = "",
    val paidWithCmr: Boolean? = false,
    val shippingInfo: ShippingInfo? = null,
    val shippingAddressV1: AddressResponseV2? = null,
    val substitutionType: String = "",
    val totalPrice: TotalPrice? = null,
    val version: Int = 0,
    val subtotalPrice: SubTotal? = null,
    val totalWithCMR: TotalCMR? = null,
    val lineItemExceedCount: Int? = -1,
    val noteForDelivery: String? = null,
    val cmrCart: CmrCart? = null,
    val fpayCart: CmrCart? = null,
    val fpayCartCmr: CmrCart? = null,
    val lastUsedPaymentMethod: LastUsedPaymentMethod? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only the 0 marker. An empty list writes 1 and then 0, so it reads
        // back as an empty list, not as null.
        if (cartAlerts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cartAlerts.size)
            for (alert in cartAlerts) alert.writeToParcel(parcel, flags)
        }
        parcel.writeString(cartState)
        parcel.writeString(channel)
        parcel.writeString(customerEmail)
        parcel.writeString(customerId)
        parcel.writeInt(discountCodes.size)
        for (discount in discountCodes) discount.writeToParcel(parcel, flags)
        parcel.writeString(id)
        parcel.writeInt(lineItems.size)
        for (lineItem in lineItems) lineItem.writeToParcel(parcel, flags)
        parcel.writeString(origin)
        // A nullable Boolean is stored as two ints. For example, false is written as 1 then 0, and
        // the reader turns that back into false because 0 != 0 is false.
        if (paidWithCmr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (paidWithCmr) 1 else 0)
        }
        if (shippingInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shippingInfo.writeToParcel(parcel, flags)
        }
        // Written as a generic value rather than through its own writeToParcel
        parcel.writeValue(shippingAddressV1)
        parcel.writeString(substitutionType)
        // writeInt returns Unit, and also runs its block after the marker is written, so the
        // marker always comes before the nested payload.
        if (totalPrice == null) parcel.writeInt(0)
        else parcel.writeInt(1).also { totalPrice.writeToParcel(parcel, flags) }
        // version is non-null, so it is written directly with no marker.
        parcel.writeInt(version)
        if (subtotalPrice == null) parcel.writeInt(0)
        else parcel.writeInt(1).also { subtotalPrice.writeToParcel(parcel, flags) }
        if (totalWithCMR == null) parcel.writeInt(0)
        else parcel.writeInt(1).also { totalWithCMR.writeToParcel(parcel, flags) }
        // The default value -1 is written as 1 then -1. Only a real null writes the single 0.
        if (lineItemExceedCount == null) { parcel.writeInt(0) }
        else { parcel.writeInt(1).also { parcel.writeInt(lineItemExceedCount) } }
        // This field is written without a marker. Parcel.writeString accepts null, and the reader
        // uses readString without !!, so a null value round-trips.
        parcel.writeString(noteForDelivery)
        if (cmrCart == null) { parcel.writeInt(0) }
        else { parcel.writeInt(1).also { cmrCart.writeToParcel(parcel, flags) } }
        if (fpayCart == null) { parcel.writeInt(0) }
        else { parcel.writeInt(1).also { fpayCart.writeToParcel(parcel, flags) } }
        // The three CmrCart fields each have their own marker. They are read back with the same
        // CREATOR in this exact order.
        if (fpayCartCmr == null) { parcel.writeInt(0) }
        else { parcel.writeInt(1).also { fpayCartCmr.writeToParcel(parcel, flags) } }
        if (lastUsedPaymentMethod == null) { parcel.writeInt(0) }
        else { parcel.writeInt(1).also { lastUsedPaymentMethod.writeToParcel(parcel, flags) } }
    }

    /**
     * Returns 0, so no special contents such as file descriptors are reported.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ApiCartCheckoutResponse> {
        /**
         * Each readString()!! expects a non-null string, which holds because the writer only
         * passes non-null Strings for these positions.
         */
        override fun createFromParcel(parcel: Parcel): ApiCartCheckoutResponse = ApiCartCheckoutResponse(
            parcel.readInt().let {
                // List(n) { ... } runs its lambda n times in sequence, so each alert is read from
                // the parcel in turn.
                if (it == 0) null else List(parcel.readInt()) { CartAlert.CREATOR.createFromParcel(parcel) }
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            List(parcel.readInt()) { Discount.CREATOR.createFromParcel(parcel) },
            parcel.readString()!!,
            List(parcel.readInt()) { LineItem.CREATOR.createFromParcel(parcel) },
            parcel.readString()!!,
            parcel.readInt().let {
                // The first int is the presence marker and the second int is the Boolean value.
                if (it == 0) null else parcel.readInt() != 0
            },
            parcel.readInt().let {
                // The marker must be read before ShippingInfo, because its payload follows only
                // when the marker is non-zero.
                if (it == 0) null else ShippingInfo.CREATOR.createFromParcel(parcel)
            },
            parcel.readValue(ApiCartCheckoutResponse::class.java.classLoader) as AddressResponseV2?,
            parcel.readString()!!,
            parcel.readInt().let {
                // The next readInt with no marker is the version value.
                if (it == 0) null else TotalPrice.CREATOR.createFromParcel(parcel)
            },
            parcel.readInt(),
            parcel.readInt().let { if (it == 0) null else SubTotal.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else TotalCMR.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else CmrCart.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else CmrCart.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else CmrCart.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else LastUsedPaymentMethod.CREATOR.createFromParcel(parcel) },
        )

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<ApiCartCheckoutResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiCartCheckoutResponse> = Creator()
    }
}
