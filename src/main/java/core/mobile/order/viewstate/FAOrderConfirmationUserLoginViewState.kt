/*
 * Holds the email and a login-error flag for the user-login step of order confirmation, and passes
 * them through a Parcel as a string followed by an int.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

class FAOrderConfirmationUserLoginViewState(
    val email: String,
    val isLoginError: Boolean = false
) : Parcelable, FAOrderConfirmationComponentViewState {

    override fun type(): FAOrderConfirmationComponentViewState.Type {
        return FAOrderConfirmationComponentViewState.Type.USER_LOGIN
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(email)
        parcel.writeInt(if (isLoginError) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FAOrderConfirmationUserLoginViewState> {
        override fun createFromParcel(parcel: Parcel): FAOrderConfirmationUserLoginViewState {
            // Reads in write order: the email first, then the flag, where 1 becomes true and 0
            // false. If readString returns null for the email, the !! throws.
            return FAOrderConfirmationUserLoginViewState(
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FAOrderConfirmationUserLoginViewState?> {
            return arrayOfNulls(size)
        }
    }
}
