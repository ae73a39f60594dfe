/*
 * Holds the personal details and consent templates for the component tagged SOFT_LOGIN_REGISTER,
 * and flattens them into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel
 * work as a pair. Twelve strings go out in constructor order, followed by a size-prefixed list of
 * consent items, and the reader must consume them in exactly that sequence. Only email and the
 * consent list are var. Because equals and hashCode read both of them, reassigning either changes
 * equality and the hash value.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable
import core.mobile.session.viewstate.CatalystConsentTemplateViewState

data class FAOrderConformationViewSoftLoginRegistrationViewState(
    val id: String,
    val dniDv: String,
    val type: String,
    val firstName: String,
    val middleName: String,
    val lastName1: String,
    val lastName2: String,
    val country: String,
    /* --- Mutable -------------------------------------------------------------------------------------------------------- */
    var email: String,
    val phone: String,
    val salutation: String,
    val suffix: String,
    /* --- Mutable -------------------------------------------------------------------------------------------------------- */
    var catalystConsentTemplateViewState: List<CatalystConsentTemplateViewState>
) : Parcelable,
    FAOrderConfirmationComponentViewState {
    /**
     * The tag returned here is fixed and does not depend on the type string property, which is
     * just another parceled field.
     */
    override fun type(): FAOrderConfirmationComponentViewState.Type =
        FAOrderConfirmationComponentViewState.Type.SOFT_LOGIN_REGISTER

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the named-argument read order in CREATOR. Swapping two
        // writes, such as firstName and middleName, would silently swap their values on read,
        // since both are plain strings.
        dest.writeString(id)
        dest.writeString(dniDv)
        dest.writeString(type)
        dest.writeString(firstName)
        dest.writeString(middleName)
        dest.writeString(lastName1)
        dest.writeString(lastName2)
        dest.writeString(country)
        dest.writeString(email)
        dest.writeString(phone)
        dest.writeString(salutation)
        dest.writeString(suffix)
        // Size first, then each item in its own parcel format
        dest.writeInt(catalystConsentTemplateViewState.size)
        // An empty list writes only a size of 0. A list of two consents writes 2, followed by two
        // item blocks.
        for (item in catalystConsentTemplateViewState) {
            item.writeToParcel(dest, flags)
        }
    }

    /**
     * Returning 0 declares that the flattened content contains no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The comparison covers all thirteen properties, which is the same set that hashCode folds in,
     * so equal objects always hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FAOrderConformationViewSoftLoginRegistrationViewState) return false

        if (id != other.id) return false
        if (dniDv != other.dniDv) return false
        if (type != other.type) return false
        if (firstName != other.firstName) return false
        if (middleName != other.middleName) return false
        if (lastName1 != other.lastName1) return false
        if (lastName2 != other.lastName2) return false
        if (country != other.country) return false
        if (email != other.email) return false
        if (phone != other.phone) return false
        if (salutation != other.salutation) return false
        if (suffix != other.suffix) return false
        if (catalystConsentTemplateViewState != other.catalystConsentTemplateViewState) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash. Int
        // overflow wraps silently, and the order of the fields determines the result.
        var result = id.hashCode()
        result = 31 * result + dniDv.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + middleName.hashCode()
        result = 31 * result + lastName1.hashCode()
        result = 31 * result + lastName2.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + salutation.hashCode()
        result = 31 * result + suffix.hashCode()
        result = 31 * result + catalystConsentTemplateViewState.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAOrderConformationViewSoftLoginRegistrationViewState> =
            object : Parcelable.Creator<FAOrderConformationViewSoftLoginRegistrationViewState> {
                // Each readString()!! throws if the parcel holds null at that position. The
                // matching writes are always non-null Strings, so the assertion holds when the
                // bytes come from writeToParcel.
                override fun createFromParcel(parcel: Parcel) =
                    FAOrderConformationViewSoftLoginRegistrationViewState(
                        id = parcel.readString()!!,
                        dniDv = parcel.readString()!!,
                        type = parcel.readString()!!,
                        firstName = parcel.readString()!!,
                        middleName = parcel.readString()!!,
                        lastName1 = parcel.readString()!!,
                        lastName2 = parcel.readString()!!,
                        country = parcel.readString()!!,
                        email = parcel.readString()!!,
                        phone = parcel.readString()!!,
                        salutation = parcel.readString()!!,
                        suffix = parcel.readString()!!,
                        catalystConsentTemplateViewState = parcel.readInt().let { size ->
                            ArrayList<CatalystConsentTemplateViewState>(size).also { list ->
                                repeat(size) {
                                    // The list is presized to the count that was read. Each
                                    // consent's CREATOR must read exactly what that item's
                                    // writeToParcel wrote, or every later item is misread.
                                    list.add(CatalystConsentTemplateViewState.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    )

                // The framework calls this to allocate typed arrays, and every slot starts as
                // null.
                override fun newArray(size: Int) = arrayOfNulls<FAOrderConformationViewSoftLoginRegistrationViewState?>(size)
            }
    }
}
