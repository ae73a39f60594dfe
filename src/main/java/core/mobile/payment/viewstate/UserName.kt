/*
 * Holds the parts of a person's name and flattens them into an Android Parcel as six strings in a
 * fixed order. CREATOR rebuilds them in that same order, so writeToParcel and createFromParcel
 * must change together: reordering, adding or dropping a field in only one of them shifts every
 * later value.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class UserName(
        val firstName: String,
        val lastName1: String,
        val lastName2: String? = null,
        val middleName: String? = null,
        val salutation: String? = null,
        val suffix: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.firstName)
        parcel.writeString(this.lastName1)
        parcel.writeString(this.lastName2)
        parcel.writeString(this.middleName)
        parcel.writeString(this.salutation)
        parcel.writeString(this.suffix)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Five fields get empty strings here, while suffix keeps its null default.
         */
        val EMPTY: UserName = UserName("", "", "", "", "")

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserName> {
            override fun createFromParcel(parcel: Parcel): UserName {
                // The first two reads are forced non-null with !!, so a parcel holding null there
                // throws; the last four may come back null.
                return UserName(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UserName?> {
                return arrayOfNulls(size)
            }
        }
    }
}
