/*
 * Holds a shipping address as fifteen nullable strings that Moshi maps from JSON and that Android
 * can pass between components through a Parcel. writeToParcel and createFromParcel must handle the
 * fields in the same order, because a Parcel stores values by position, not by name.
 */
package core.mobile.order.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingAddress(
    val addressLine1: String?,
    val addressLine2: String?,
    val addressLine3: String?,
    val email: String?,
    val municipal: String?,
    val municipalCode: String?,
    val state: String?,
    val stateCode: String?,
    val city: String?,
    val cityCode: String?,
    val stateDescription: String?,
    val stateName: String?,
    val addressId: String?,
    val latitude: String?,
    val longitude: String?
) : Parcelable {
    /**
     * Writes each field as a possibly null string in constructor order. Adding, removing or
     * reordering a field here needs the same change in createFromParcel, or every later field is
     * read into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(addressLine3)
        parcel.writeString(email)
        parcel.writeString(municipal)
        parcel.writeString(municipalCode)
        parcel.writeString(state)
        parcel.writeString(stateCode)
        parcel.writeString(city)
        parcel.writeString(cityCode)
        parcel.writeString(stateDescription)
        parcel.writeString(stateName)
        parcel.writeString(addressId)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
    }

    /**
     * Zero signals that none of the written contents are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShippingAddress> {
        // Fields are read back in the order writeToParcel wrote them.
        override fun createFromParcel(parcel: Parcel): ShippingAddress {
            return ShippingAddress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Supplies empty typed arrays when Android unparcels an array of addresses.
         */
        override fun newArray(size: Int): Array<ShippingAddress?> {
            return arrayOfNulls(size)
        }
    }
}
