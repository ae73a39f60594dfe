/*
 * Holds one shipping address as nullable strings plus optional fax and phone contact details,
 * readable from JSON through a Moshi-generated adapter and passable between Android components as
 * a Parcelable. Parcelling is written by hand: writeToParcel emits fields in a fixed sequence and
 * Creator.createFromParcel reads them back in that same sequence, so any added, removed or
 * reordered field must change both together.
 */
package core.mobile.shipping.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingAddress(
    val addressId: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val addressLine3: String? = null,
    val cityName: String? = null,
    val countryName: String? = null,
    val email: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val municipalName: String? = null,
    val postCode: String? = null,
    val stateName: String? = null,
    @Json(name = "fax") val fax: ContactDetails? = null,
    @Json(name = "phoneNumber") val phoneNumber: ContactDetails? = null,
    val stateCode: String? = null,
    val municipalCode: String? = null,
    val cityCode: String? = null,
    val shippingAddressFor: String? = null,
    val countryCode: String? = null,
    val pickupPointName: String? = null
) : Parcelable {

    companion object {
        /**
         * Arguments are positional in constructor order; most text fields become empty strings and
         * fax and phone become ContactDetails.EMPTY, but stateCode, municipalCode and cityCode
         * stay null.
         */
        val EMPTY = ShippingAddress(
            "", "", "", "", "", "", "", "", "", "",
            "", "", ContactDetails.EMPTY, ContactDetails.EMPTY,
            null, null, null, "", "", ""
        )

        @JvmField
        val CREATOR: Parcelable.Creator<ShippingAddress> = Creator()
    }

    class Creator : Parcelable.Creator<ShippingAddress> {
        /**
         * Each ContactDetails is preceded by an int flag: 0 means null and nothing follows, any
         * other value means the nested object's own data follows and is read by its
         * parcelize-generated creator.
         */
        override fun createFromParcel(parcel: Parcel) = ShippingAddress(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            if (parcel.readInt() == 0) null else parcelableCreator<ContactDetails>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<ContactDetails>().createFromParcel(parcel),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<ShippingAddress?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressId)
        dest.writeString(addressLine1)
        dest.writeString(addressLine2)
        dest.writeString(addressLine3)
        dest.writeString(cityName)
        dest.writeString(countryName)
        dest.writeString(email)
        dest.writeString(latitude)
        dest.writeString(longitude)
        dest.writeString(municipalName)
        dest.writeString(postCode)
        dest.writeString(stateName)
        // Writes the 0 or 1 presence flag that createFromParcel checks before reading a nested
        // ContactDetails.
        if (fax == null) dest.writeInt(0) else {
            dest.writeInt(1)
            fax.writeToParcel(dest, flags)
        }
        if (phoneNumber == null) dest.writeInt(0) else {
            dest.writeInt(1)
            phoneNumber.writeToParcel(dest, flags)
        }
        // These codes come after both contact blocks, matching the read order in createFromParcel.
        dest.writeString(stateCode)
        dest.writeString(municipalCode)
        dest.writeString(cityCode)
        dest.writeString(shippingAddressFor)
        dest.writeString(countryCode)
        dest.writeString(pickupPointName)
    }
}
