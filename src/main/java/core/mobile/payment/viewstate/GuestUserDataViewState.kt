/*
 * Wraps a GuestUserData so it can travel in a Parcel, with no fields of its own. writeToParcel
 * hands the whole write to the wrapped value, and CREATOR reads it back with
 * GuestUserData.CREATOR, so the parcel bytes are exactly those of GuestUserData.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class GuestUserDataViewState(val data: GuestUserData): Parcelable {

    companion object {
        val EMPTY = GuestUserDataViewState(GuestUserData.EMPTY)

        @JvmField
        val CREATOR = object: Parcelable.Creator<GuestUserDataViewState> {
            override fun createFromParcel(parcel: Parcel): GuestUserDataViewState {
                return GuestUserDataViewState(
                    GuestUserData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<GuestUserDataViewState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
    }
}
