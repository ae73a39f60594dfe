/*
 * Holds fifteen delivery, payment, card, points and address fields as an immutable value that
 * Android can pass through a Parcel. writeToParcel writes the fields in a fixed sequence, and
 * Creator.createFromParcel reads them back in that same sequence. The nested shipping address is
 * written and read by its own type's writer and CREATOR, in the middle of that sequence. EMPTY
 * gives a blank default built from empty strings, zero, false and the address type's own EMPTY.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

data class PreferredOptionsViewState(
    val deliveryMethod: String,
    val paymentName: String,
    val cardNumber: String,
    val barcode: String,
    val psp: String,
    val cmrPoints: Int,
    val provider: String,
    val installments: String,
    val paymentMode: String,
    val shippingAddress: FAOrderConfirmationShippingAddress,
    val cardId: String,
    val type: String,
    val walletMode: String,
    val cmrPointsRedeemed: String = "",
    val prepaid: Boolean
) : Parcelable {

    /**
     * This field order is the wire format: createFromParcel must read in exactly this sequence, so
     * adding or reordering a property means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryMethod)
        parcel.writeString(paymentName)
        parcel.writeString(cardNumber)
        parcel.writeString(barcode)
        parcel.writeString(psp)
        parcel.writeInt(cmrPoints)
        parcel.writeString(provider)
        parcel.writeString(installments)
        parcel.writeString(paymentMode)
        // The address is written inline, not as a nested Parcelable with a class header, so the
        // reader must call the address CREATOR directly at this same position.
        shippingAddress.writeToParcel(parcel, flags)
        parcel.writeString(cardId)
        parcel.writeString(type)
        parcel.writeString(walletMode)
        parcel.writeString(cmrPointsRedeemed)
        // The boolean travels as the int 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (prepaid) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PreferredOptionsViewState> {
        /**
         * Every string read is non-null asserted, so a parcel holding a null string at any of
         * these positions throws NullPointerException instead of building the object.
         */
        override fun createFromParcel(parcel: Parcel): PreferredOptionsViewState {
            return PreferredOptionsViewState(
                deliveryMethod = parcel.readString()!!,
                paymentName = parcel.readString()!!,
                cardNumber = parcel.readString()!!,
                barcode = parcel.readString()!!,
                psp = parcel.readString()!!,
                cmrPoints = parcel.readInt(),
                provider = parcel.readString()!!,
                installments = parcel.readString()!!,
                paymentMode = parcel.readString()!!,
                shippingAddress = FAOrderConfirmationShippingAddress.CREATOR.createFromParcel(parcel),
                cardId = parcel.readString()!!,
                type = parcel.readString()!!,
                walletMode = parcel.readString()!!,
                cmrPointsRedeemed = parcel.readString()!!,
                prepaid = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PreferredOptionsViewState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreferredOptionsViewState> = Creator()

        /**
         * cmrPointsRedeemed is left to its default empty string.
         */
        val EMPTY: PreferredOptionsViewState = PreferredOptionsViewState(
            deliveryMethod = "",
            paymentName = "",
            cardNumber = "",
            barcode = "",
            psp = "",
            cmrPoints = 0,
            provider = "",
            installments = "",
            paymentMode = "",
            shippingAddress = FAOrderConfirmationShippingAddress.EMPTY,
            cardId = "",
            type = "",
            walletMode = "",
            prepaid = false
        )
    }
}
