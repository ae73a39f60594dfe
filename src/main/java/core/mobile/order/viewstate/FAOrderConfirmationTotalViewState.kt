/*
 * Carries the order-total figures for the confirmation screen, which are mostly preformatted
 * strings plus three doubles, and writes them to a Parcel in a fixed order that the Parcel
 * constructor reads back identically. The payment method and amount pair goes through Java
 * serialization instead of plain strings. CREATOR rebuilds instances, and type() marks the object
 * as the TOTAL component.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

data class FAOrderConfirmationTotalViewState(
    val totalItemCost: String,
    val totalShippingCost: String,
    val totalDiscount: String,
    val primaryPaymentMethodAndAmount: Pair<String, String>,
    val paymentGift: String,
    val total: String,
    val cmrPointsRedeemed: String,
    val cmrPointsActualAmountRedeemed: String,
    val totalAmount: Double,
    val cmrActualPoints: Double,
    val deliveryGroupAmount: Double
) : Parcelable, FAOrderConfirmationComponentViewState {

    override fun type(): FAOrderConfirmationComponentViewState.Type = FAOrderConfirmationComponentViewState.Type.TOTAL

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Pair<String, String>,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalItemCost)
        parcel.writeString(totalShippingCost)
        parcel.writeString(totalDiscount)
        parcel.writeSerializable(primaryPaymentMethodAndAmount)
        parcel.writeString(paymentGift)
        parcel.writeString(total)
        parcel.writeString(cmrPointsRedeemed)
        parcel.writeString(cmrPointsActualAmountRedeemed)
        parcel.writeDouble(totalAmount)
        parcel.writeDouble(cmrActualPoints)
        parcel.writeDouble(deliveryGroupAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FAOrderConfirmationTotalViewState> {
        override fun createFromParcel(parcel: Parcel): FAOrderConfirmationTotalViewState {
            return FAOrderConfirmationTotalViewState(parcel)
        }

        override fun newArray(size: Int): Array<FAOrderConfirmationTotalViewState?> {
            // The caller fills the slots; arrayOfNulls only provides a typed array of the
            // requested size.
            return arrayOfNulls(size)
        }
    }

}
