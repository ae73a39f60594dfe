/*
 * Holds one shipping address as fifteen non-null strings and makes it Parcelable by hand.
 * writeToParcel writes every field in declaration order, and CREATOR rebuilds an instance by
 * reading them back in that same order, so the two lists must change together. EMPTY supplies an
 * instance whose fields are all empty strings.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

data class FAOrderConfirmationShippingAddress(
    val addressLine1: String,
    val addressLine2: String,
    val addressLine3: String,
    val email: String,
    val municipal: String,
    val municipalCode: String,
    val state: String,
    val stateCode: String,
    val city: String,
    val cityCode: String,
    val stateDescription: String,
    val stateName: String,
    val addressId: String,
    val latitude: String,
    val longitude: String,
    ) : Parcelable {
    companion object {
        /**
         * Fifteen positional empty strings, one per constructor parameter in declaration order.
         */
        val EMPTY: FAOrderConfirmationShippingAddress = FAOrderConfirmationShippingAddress(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )

        @JvmField
        val CREATOR: Parcelable.Creator<FAOrderConfirmationShippingAddress> =
            object : Parcelable.Creator<FAOrderConfirmationShippingAddress> {
                // Each readString() call consumes the next string written by writeToParcel, so a
                // reordered line would assign values to the wrong fields; the !! holds because
                // every written field is a non-null String.
                override fun createFromParcel(`in`: Parcel): FAOrderConfirmationShippingAddress {
                    return FAOrderConfirmationShippingAddress(
                        addressLine1 = `in`.readString()!!,
                        addressLine2 = `in`.readString()!!,
                        addressLine3 = `in`.readString()!!,
                        email = `in`.readString()!!,
                        municipal = `in`.readString()!!,
                        municipalCode = `in`.readString()!!,
                        state = `in`.readString()!!,
                        stateCode = `in`.readString()!!,
                        city = `in`.readString()!!,
                        cityCode = `in`.readString()!!,
                        stateDescription = `in`.readString()!!,
                        stateName = `in`.readString()!!,
                        addressId = `in`.readString()!!,
                        latitude = `in`.readString()!!,
                        longitude = `in`.readString()!!
                    )
                }

                // Returns an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<FAOrderConfirmationShippingAddress?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Zero means no special contents such as file descriptors are flattened.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is not consulted; this order is the contract that createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressLine1)
        dest.writeString(addressLine2)
        dest.writeString(addressLine3)
        dest.writeString(email)
        dest.writeString(municipal)
        dest.writeString(municipalCode)
        dest.writeString(state)
        dest.writeString(stateCode)
        dest.writeString(city)
        dest.writeString(cityCode)
        dest.writeString(stateDescription)
        dest.writeString(stateName)
        dest.writeString(addressId)
        dest.writeString(latitude)
        dest.writeString(longitude)
    }
}
