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
     * catName is preferred, and pename is used when catName is empty. If both are empty the result
     * is "".
     */
    val name: String
        get() = if (catName.isNullOrEmpty()) {
            pename
        } else {
            catName
        }

    /**
     * Only one marker int goes through the parcel and it is discarded, so both names come back
     * empty.
     */
    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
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
