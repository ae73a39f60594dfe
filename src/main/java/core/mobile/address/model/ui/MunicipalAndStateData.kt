/*
 * Holds one municipality with its state, coordinates and two political ids, and passes it between
 * Android components as a Parcelable. writeToParcel writes nine strings and two doubles in a fixed
 * order, and Creator.createFromParcel reads them back in that same order. Any field added, removed
 * or reordered on one side must change on the other too, or every later value shifts. EMPTY is a
 * blank instance with zero coordinates.
 */
package core.mobile.address.model.ui

import android.os.Parcel
import android.os.Parcelable

data class MunicipalAndStateData(
    val MunicipalDetails: String,
    val municipalName: String,
    val municipalCode: String,
    val stateId: String,
    val stateName: String,
    val stateCode: String,
    val latitude: Double,
    val longitude: Double,
    val municipalId: String,
    var regionPoliticalId: String,
    var comunaPoliticalId: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MunicipalAndStateData> = Creator()

        val EMPTY = MunicipalAndStateData(
            MunicipalDetails = "",
            municipalName = "",
            municipalCode = "",
            stateId = "",
            stateName = "",
            stateCode = "",
            latitude = 0.0,
            longitude = 0.0,
            municipalId = "",
            comunaPoliticalId = "",
            regionPoliticalId = "",
        )
    }

    class Creator : Parcelable.Creator<MunicipalAndStateData> {
        override fun createFromParcel(parcel: Parcel): MunicipalAndStateData {
            // Each string read is forced non-null, so a parcel holding a null string throws
            // NullPointerException here.
            val municipalDetails =
                parcel.readString()!!
            val municipalName =
                parcel.readString()!!
            val municipalCode =
                parcel.readString()!!
            val stateId =
                parcel.readString()!!
            val stateName =
                parcel.readString()!!
            val stateCode =
                parcel.readString()!!
            // The two doubles sit between stateCode and municipalId, mirroring writeToParcel.
            val latitude =
                parcel.readDouble()
            val longitude =
                parcel.readDouble()
            val municipalId =
                parcel.readString()!!
            // regionPoliticalId is read before comunaPoliticalId, as written; the named arguments
            // below make their order in the constructor call irrelevant.
            val regionPoliticalId =
                parcel.readString()!!
            val comunaPoliticalId =
                parcel.readString()!!
            return MunicipalAndStateData(
                MunicipalDetails = municipalDetails,
                municipalName = municipalName,
                municipalCode = municipalCode,
                stateId = stateId,
                stateName = stateName,
                stateCode = stateCode,
                latitude = latitude,
                longitude = longitude,
                municipalId = municipalId,
                comunaPoliticalId = comunaPoliticalId,
                regionPoliticalId = regionPoliticalId
            )
        }

        /**
         * The slots start as null and are filled later by the caller.
         */
        override fun newArray(size: Int): Array<MunicipalAndStateData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(MunicipalDetails)
        dest.writeString(municipalName)
        dest.writeString(municipalCode)
        dest.writeString(stateId)
        dest.writeString(stateName)
        dest.writeString(stateCode)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeString(municipalId)
        dest.writeString(regionPoliticalId)
        dest.writeString(comunaPoliticalId)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0
}
