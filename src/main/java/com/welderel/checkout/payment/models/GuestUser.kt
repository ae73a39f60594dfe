/*
 * Holds seven mutable string fields, each defaulting to empty, and flattens them into an Android
 * Parcel so the object can be passed between components and rebuilt on the other side.
 */
package com.welderel.checkout.payment.models

import android.os.Parcel
import android.os.Parcelable

data class GuestUser(
    var rutNumber: String = "",
    var documentType: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var phoneNumber: String = "",
    var email: String = "",
    var password: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back by position, so
     * adding or reordering a field must change both methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rutNumber)
        dest.writeString(documentType)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(phoneNumber)
        dest.writeString(email)
        dest.writeString(password)
    }

    companion object CREATOR : Parcelable.Creator<GuestUser> {
        /**
         * Each readString result is forced non-null; this holds for parcels written by
         * writeToParcel, because every field it writes is a non-null String.
         */
        override fun createFromParcel(parcel: Parcel): GuestUser {
            return GuestUser(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GuestUser?> {
            return arrayOfNulls(size)
        }
    }
}
