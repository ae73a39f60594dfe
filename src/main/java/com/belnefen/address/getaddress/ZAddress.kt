/*
 * Models an address made of text lines, three name pairs, political-area ids and coordinates, and
 * renders it as a comma-joined string whose field order depends on countryCode. toString and
 * toZoneStringForPDS build the same lists per country and differ only in the newline after the
 * state name. equals and hashCode cover every constructor property, so they stay consistent with
 * each other. writeToParcel and Creator.createFromParcel move the fields through a Parcel in one
 * fixed order that both must keep in step, and CREATOR exposes that Creator to Android.
 */
package com.belnefen.address.getaddress

import android.os.Parcel
import android.os.Parcelable
import com.belnefen.join
import com.belnefen.zone.ZoneConstants

/**
 * Most properties are var, and all of them feed equals and hashCode, so changing one while the
 * object sits in a HashSet or is a HashMap key leaves it in the wrong bucket. In municipal, city
 * and state, only first is read for display.
 */
data class ZAddress(
    var id: String,
    var addressName: String,
    var addressLine1: String,
    var addressLine2: String,
    var addressLine3: String,
    var departmentNumber: String,
    var isDefaultAddress: Boolean = false,
    var municipal: Pair<String, String>,
    var city: Pair<String, String>,
    var state: Pair<String, String>,
    var municipalPoliticalAreaId: String,
    var statePoliticalAreaId: String,
    var department: String,
    var cityPoliticalId: String,
    var isAddressSelected: Boolean = false,
    val countryCode: String,
    val latitude: String = ZoneConstants.EMPTY_STRING,
    val longitude: String = ZoneConstants.EMPTY_STRING
) : Parcelable {
    /**
     * Replaces the data-class toString with a display string, so logging or string templates show
     * the formatted address rather than the property dump.
     */
    override fun toString(): String {
        // This when has no else branch, so any unmatched countryCode falls through to the
        // empty-string return below.
        when (countryCode) {
            "CO" -> {
                // For CO the parts go in this order: line1, line2, line3, municipal, city, state.
                // The separator and the list go to join.
                return join(
                    ", ",
                    arrayListOf(
                        addressLine1,
                        addressLine2,
                        addressLine3,
                        municipal.first,
                        city.first,
                        state.first + "\n"
                    )
                )
            }

            "PE" -> {
                // PE uses the same parts and order as CO.
                return join(
                    ", ",
                    arrayListOf(
                        addressLine1,
                        addressLine2,
                        addressLine3,
                        municipal.first,
                        city.first,
                        state.first + "\n"
                    )
                )
            }

            "CL" -> {
                // CL leaves out addressLine3 and city and puts addressLine2 before addressLine1,
                // then addressName. The list is [line2, line1, addressName, municipal, state].
                return join(
                    ", ",
                    arrayListOf(
                        addressLine2,
                        addressLine1,
                        addressName,
                        municipal.first,
                        state.first + "\n"
                    )
                )
            }
        }
        // Reached for any country other than CO, PE or CL, including an empty code.
        return ZoneConstants.EMPTY_STRING
    }

    /**
     * Builds the same per-country lists as toString but without the trailing newline on the state
     * name, which makes it fit for a single-line value.
     */
    fun toZoneStringForPDS(): String {
        return when (countryCode) {
            "CO" -> {
                join(
                    ", ",
                    arrayListOf(
                        addressLine1,
                        addressLine2,
                        addressLine3,
                        municipal.first,
                        city.first,
                        state.first
                    )
                )
            }

            "PE" -> {
                join(
                    ", ",
                    arrayListOf(
                        addressLine1,
                        addressLine2,
                        addressLine3,
                        municipal.first,
                        city.first,
                        state.first
                    )
                )
            }

            "CL" -> {
                join(
                    ", ",
                    arrayListOf(
                        addressLine2,
                        addressLine1,
                        addressName,
                        municipal.first,
                        state.first
                    )
                )
            }
            else -> {
                // Unlike toString, the fallback is an explicit else branch, but it returns the
                // same empty string.
                ZoneConstants.EMPTY_STRING
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check also lets Kotlin smart-cast other to ZAddress for the comparisons that
        // follow.
        if (other == null || other !is ZAddress) return false

        other as ZAddress

        // Every property takes part, in constructor order. Two copies of one address differ if
        // only isAddressSelected differs.
        if (id != other.id) return false
        if (addressName != other.addressName) return false
        if (addressLine1 != other.addressLine1) return false
        if (addressLine2 != other.addressLine2) return false
        if (addressLine3 != other.addressLine3) return false
        if (departmentNumber != other.departmentNumber) return false
        if (isDefaultAddress != other.isDefaultAddress) return false
        if (municipal != other.municipal) return false
        if (city != other.city) return false
        if (state != other.state) return false
        if (municipalPoliticalAreaId != other.municipalPoliticalAreaId) return false
        if (statePoliticalAreaId != other.statePoliticalAreaId) return false
        if (department != other.department) return false
        if (cityPoliticalId != other.cityPoliticalId) return false
        if (isAddressSelected != other.isAddressSelected) return false
        if (countryCode != other.countryCode) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false

        return true
    }

    /**
     * Combines each property's hash with the usual multiply-by-31 chain over the same fields as
     * equals. Int overflow simply wraps, which is expected here.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + addressName.hashCode()
        result = 31 * result + addressLine1.hashCode()
        result = 31 * result + addressLine2.hashCode()
        result = 31 * result + addressLine3.hashCode()
        result = 31 * result + departmentNumber.hashCode()
        result = 31 * result + isDefaultAddress.hashCode()
        result = 31 * result + municipal.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + municipalPoliticalAreaId.hashCode()
        result = 31 * result + statePoliticalAreaId.hashCode()
        result = 31 * result + department.hashCode()
        result = 31 * result + cityPoliticalId.hashCode()
        result = 31 * result + isAddressSelected.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    /**
     * Returning 0 states that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is a contract: createFromParcel reads in exactly this sequence.
     * Inserting, removing or reordering one write shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.addressName)
        dest.writeString(this.addressLine1)
        dest.writeString(this.addressLine2)
        dest.writeString(this.addressLine3)
        dest.writeString(this.departmentNumber)
        // Booleans go as Int 1 or 0 and are read back as != 0.
        dest.writeInt(if (this.isDefaultAddress) 1 else 0)
        // kotlin.Pair implements Serializable, so each name pair goes through Java serialization
        // rather than as two strings.
        dest.writeSerializable(this.municipal)
        dest.writeSerializable(this.city)
        dest.writeSerializable(this.state)
        dest.writeString(this.municipalPoliticalAreaId)
        dest.writeString(this.statePoliticalAreaId)
        dest.writeString(this.department)
        dest.writeString(this.cityPoliticalId)
        dest.writeInt(if (this.isAddressSelected) 1 else 0)
        dest.writeString(this.countryCode)
        dest.writeString(this.latitude)
        dest.writeString(this.longitude)
    }

    class Creator : Parcelable.Creator<ZAddress> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ZAddress {
            // Each !! throws NullPointerException if a string slot was written as null. Each Pair
            // cast is unchecked, so wrong element types only fail later, when an element is used.
            return ZAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as Pair<String, String>,
                parcel.readSerializable() as Pair<String, String>,
                parcel.readSerializable() as Pair<String, String>,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns a nullable array of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<ZAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZAddress> = Creator()
    }
}
