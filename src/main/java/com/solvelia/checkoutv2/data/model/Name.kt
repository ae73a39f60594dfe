/*
 * Holds a name in two Gson-mapped localized fields and exposes one of them through name. The
 * parcel form is a leading int marker followed by both strings.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Name() : Parcelable {
    @SerializedName("es-CL")
    var catName: String = ""
    @SerializedName("es-PE")
    var pename: String = ""

    /**
     * Returns catName whenever it is non-empty and falls back to pename otherwise, so catName ""
     * with pename "A" yields "A".
     */
    val name: String
        get() = if (catName.isNullOrEmpty()) {
            pename
        } else {
            catName
        }

    /**
     * A marker int goes through the parcel and is discarded, followed by catName and pename.
     */
    constructor(parcel: Parcel) : this() {
        parcel.readInt()
        // A null string read becomes "", so both fields stay non-null after unparceling.
        catName = parcel.readString() ?: ""
        pename = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This marker keeps the write aligned with the constructor's discarded readInt, and
        // removing it on only one side would shift both strings.
        parcel.writeInt(1)
        parcel.writeString(catName)
        parcel.writeString(pename)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Name> {
        override fun createFromParcel(parcel: Parcel): Name {
            return Name(parcel)
        }

        override fun newArray(size: Int): Array<Name?> {
            return arrayOfNulls(size)
        }
    }
}
