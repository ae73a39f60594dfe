/*
 * A name and value pair that can be passed through a Parcel. writeToParcel writes fieldName and
 * then fieldData, and the Parcel constructor reads them back in that same order, so the two must
 * change together.
 */
package com.solvelia.ui.myaccount.personaldata.model

import android.os.Parcel
import android.os.Parcelable

class PersonalDataModel(
    var fieldName: String? = "",
    var fieldData: String? = ""
): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fieldName)
        parcel.writeString(fieldData)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PersonalDataModel> {
        override fun createFromParcel(parcel: Parcel): PersonalDataModel {
            return PersonalDataModel(parcel)
        }

        override fun newArray(size: Int): Array<PersonalDataModel?> {
            return arrayOfNulls(size)
        }
    }

}
