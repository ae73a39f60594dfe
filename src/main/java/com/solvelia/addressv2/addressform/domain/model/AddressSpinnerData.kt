package com.solvelia.addressv2.addressform.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class representing spinner data for address selection
 *
 * @property name         name of spinner item
 * @property code         code of spinner item
 * @property isInvalidPoliticalId define if the political Id is valid or not
 */
data class AddressSpinnerData(
        val id: String = "",
        val name: String = "",
        val statePoliticalId: String = "",
        val code: String = "",
        val parentPoliticalId: String = "",
        val isInvalidPoliticalId: Boolean = false
): Parcelable{

    /**
     * Write order must match the read order in createFromParcel; adding or reordering a field
     * means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(statePoliticalId)
        dest.writeString(code)
        dest.writeString(parentPoliticalId)
        // The flag is sent as an Int, 1 for true and 0 for false; any nonzero value reads back as
        // true.
        dest.writeInt(if(isInvalidPoliticalId) 1 else 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<AddressSpinnerData> {
        override fun createFromParcel(parcel: Parcel): AddressSpinnerData {
            return AddressSpinnerData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AddressSpinnerData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Parcelable unmarshalling looks up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AddressSpinnerData> = Creator()
    }
}
