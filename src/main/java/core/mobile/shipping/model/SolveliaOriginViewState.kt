/*
 * Holds sixteen non-null origin fields so they can be passed between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order, so the two must change together. EMPTY supplies a default instance
 * with blank text fields and zero coordinates.
 */
package core.mobile.shipping.model

import android.os.Parcel
import android.os.Parcelable

data class SolveliaOriginViewState(
    val facilityId: String,
    val latitude: Double,
    val longitude: Double,
    val addressLine1: String,
    val addressLine2: String,
    val addressLine3: String,
    val municipalName: String,
    val municipalCode: String,
    val cityName: String,
    val cityCode: String,
    val stateName: String,
    val stateCode: String,
    val countryName: String,
    val countryCode: String,
    val storeType: String,
    val storeName: String
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<SolveliaOriginViewState> = object : Parcelable.Creator<SolveliaOriginViewState> {
            // The reads must follow the write order exactly; swapping the two writeDouble calls,
            // for example, would silently swap latitude and longitude. The !! throws if a null
            // string is read, while writeToParcel only writes these non-null properties.
            override fun createFromParcel(parcel: Parcel): SolveliaOriginViewState =
                SolveliaOriginViewState(
                    facilityId = parcel.readString()!!,
                    latitude = parcel.readDouble(),
                    longitude = parcel.readDouble(),
                    addressLine1 = parcel.readString()!!,
                    addressLine2 = parcel.readString()!!,
                    addressLine3 = parcel.readString()!!,
                    municipalName = parcel.readString()!!,
                    municipalCode = parcel.readString()!!,
                    cityName = parcel.readString()!!,
                    cityCode = parcel.readString()!!,
                    stateName = parcel.readString()!!,
                    stateCode = parcel.readString()!!,
                    countryName = parcel.readString()!!,
                    countryCode = parcel.readString()!!,
                    storeType = parcel.readString()!!,
                    storeName = parcel.readString()!!
                )

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<SolveliaOriginViewState?> = arrayOfNulls(size)
        }

        /**
         * Shared default instance with every string set to "" and both coordinates set to 0.0.
         */
        val EMPTY = SolveliaOriginViewState(
            facilityId = "",
            latitude = 0.0,
            longitude = 0.0,
            addressLine1 = "",
            addressLine2 = "",
            addressLine3 = "",
            municipalName = "",
            municipalCode = "",
            cityName = "",
            cityCode = "",
            stateName = "",
            stateCode = "",
            countryName = "",
            countryCode = "",
            storeType = "",
            storeName = ""
        )
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The flags argument is ignored, and each field is written exactly once in declaration order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(facilityId)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeString(addressLine1)
        dest.writeString(addressLine2)
        dest.writeString(addressLine3)
        dest.writeString(municipalName)
        dest.writeString(municipalCode)
        dest.writeString(cityName)
        dest.writeString(cityCode)
        dest.writeString(stateName)
        dest.writeString(stateCode)
        dest.writeString(countryName)
        dest.writeString(countryCode)
        dest.writeString(storeType)
        dest.writeString(storeName)
    }
}
