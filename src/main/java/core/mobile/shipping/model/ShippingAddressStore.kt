/*
 * Holds eight non-null address strings and lets Android pass them between components as a
 * Parcelable, writing and reading the fields as strings in one fixed order.
 */
package core.mobile.shipping.model

import android.os.Parcel
import android.os.Parcelable

public data class ShippingAddressStore(
    public val addressName: String,
    public val addressLine1: String,
    public val addressLine2: String,
    public val addressLine3: String,
    public val country: String,
    public val state: String,
    public val city: String,
    public val municipal: String,
) : Parcelable {
    public companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparceling.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<ShippingAddressStore> = Creator()

        /**
         * Every field is an empty string, giving a non-null placeholder instance.
         */
        public val EMPTY: ShippingAddressStore = ShippingAddressStore(
            addressName = "",
            addressLine1 = "",
            addressLine2 = "",
            addressLine3 = "",
            country = "",
            state = "",
            city = "",
            municipal = "",
        )
    }

    public class Creator : Parcelable.Creator<ShippingAddressStore> {
        /**
         * Reads in the order writeToParcel writes; !! throws if the parcel holds a null string.
         */
        override fun createFromParcel(parcel: Parcel): ShippingAddressStore {
            return ShippingAddressStore(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ShippingAddressStore?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing this order without matching createFromParcel shifts values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressName)
        dest.writeString(addressLine1)
        dest.writeString(addressLine2)
        dest.writeString(addressLine3)
        dest.writeString(country)
        dest.writeString(state)
        dest.writeString(city)
        dest.writeString(municipal)
    }
}
