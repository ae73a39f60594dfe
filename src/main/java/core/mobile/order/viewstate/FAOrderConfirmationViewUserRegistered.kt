/*
 * Carries an order number as a confirmation component of type USER_REGISTERED, and writes it to or
 * reads it from a Parcel as a single string.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

class FAOrderConfirmationViewUserRegistered(
    val orderNumber: String
) : Parcelable, FAOrderConfirmationComponentViewState {
    override fun type(): FAOrderConfirmationComponentViewState.Type {
        return FAOrderConfirmationComponentViewState.Type.USER_REGISTERED
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAOrderConfirmationViewUserRegistered> =
            object : Parcelable.Creator<FAOrderConfirmationViewUserRegistered> {
                override fun createFromParcel(source: Parcel): FAOrderConfirmationViewUserRegistered {
                    // The order number is the only value in the Parcel. A null string there makes
                    // the !! throw.
                    return FAOrderConfirmationViewUserRegistered(source.readString()!!)
                }

                override fun newArray(size: Int): Array<FAOrderConfirmationViewUserRegistered?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(orderNumber)
    }
}
