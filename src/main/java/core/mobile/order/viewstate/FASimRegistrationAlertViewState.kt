/*
 * Implements a parcelable component tagged SIM_REGISTRATION_ALERT that has no fields, so every
 * instance carries identical content.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

/**
 * Without an equals override, two instances compare equal only when they are the same object.
 */
class FASimRegistrationAlertViewState : Parcelable, FAOrderConfirmationComponentViewState {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FASimRegistrationAlertViewState> =
            object : Parcelable.Creator<FASimRegistrationAlertViewState> {
                override fun createFromParcel(parcel: Parcel): FASimRegistrationAlertViewState {
                    // Reads and discards the int that writeToParcel wrote, so the parcel position
                    // after this object lines up with what the writer produced.
                    parcel.readInt()
                    return FASimRegistrationAlertViewState()
                }

                override fun newArray(size: Int):
                    Array<FASimRegistrationAlertViewState?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun type() = FAOrderConfirmationComponentViewState.Type.SIM_REGISTRATION_ALERT

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
