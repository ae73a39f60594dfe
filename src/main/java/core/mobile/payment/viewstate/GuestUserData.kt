/*
 * Wraps a User so it can travel in a Parcel, adding no data of its own. Writing delegates to the
 * user, and reading hands the parcel straight to User.CREATOR.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class GuestUserData(val user: User) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        user.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuestUserData> = object : Parcelable.Creator<GuestUserData> {
            override fun createFromParcel(parcel: Parcel): GuestUserData {
                return GuestUserData(User.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<GuestUserData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * EMPTY is built on User.EMPTY, so its contents follow that value.
         */
        val EMPTY = GuestUserData(
            user = User.EMPTY
        )
    }
}
