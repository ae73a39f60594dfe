/*
 * Describes the SERVIPAG_BARCODE component with three strings, a barcode, a token id and a token
 * expiry, each kept as given. Parcel writes and reads them as three strings in declaration order.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

data class FAOrderConfirmationBarcodeViewState(
    val barcode: String,
    val tokenId: String,
    val tokenExpiry: String
) : FAOrderConfirmationComponentViewState, Parcelable {

    override fun type(): FAOrderConfirmationComponentViewState.Type {
        return FAOrderConfirmationComponentViewState.Type.SERVIPAG_BARCODE
    }

    /**
     * Must read barcode, tokenId, tokenExpiry in the same order writeToParcel writes them; each
     * non-null assertion throws if that slot holds a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(barcode)
        dest.writeString(tokenId)
        dest.writeString(tokenExpiry)
    }

    companion object CREATOR : Parcelable.Creator<FAOrderConfirmationBarcodeViewState> {
        override fun createFromParcel(parcel: Parcel): FAOrderConfirmationBarcodeViewState {
            return FAOrderConfirmationBarcodeViewState(parcel)
        }

        override fun newArray(size: Int): Array<FAOrderConfirmationBarcodeViewState?> {
            return arrayOfNulls(size)
        }
    }
}
