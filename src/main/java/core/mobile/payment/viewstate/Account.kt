/*
 * Carries an account's id and type across a Parcel, writing both strings and reading them back in
 * the same order.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class Account(val id: String, val type: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(type)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Account> = object : Parcelable.Creator<Account> {
            override fun createFromParcel(parcel: Parcel): Account {
                // Reads in the order writeToParcel wrote; a null string fails at !! with
                // NullPointerException.
                return Account(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Account?> {
                return arrayOfNulls(size)
            }
        }

        val EMPTY = Account(id = "", type = "")
    }
}
