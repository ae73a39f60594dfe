/*
 * Holds a recipient's name, with a non-null first name, a non-null first last name and four
 * optional parts. It is serializable by Moshi's generated adapter and Parcelable by hand through
 * writeToParcel and Creator.
 */
package core.mobile.shipping.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipientName(
    val firstName: String = "",
    val lastName1: String = "",
    val lastName2: String? = null,
    val middleName: String? = null,
    val salutation: String? = null,
    val suffix: String? = null,
) : Parcelable {
    /**
     * Write order is the contract with createFromParcel; nullable strings are written as they are
     * and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName1)
        parcel.writeString(lastName2)
        parcel.writeString(middleName)
        parcel.writeString(salutation)
        parcel.writeString(suffix)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RecipientName> {
        override fun createFromParcel(parcel: Parcel): RecipientName {
            // Arguments are positional, so they follow the constructor's order, which matches the
            // write order; !! is applied only to the two non-null fields.
            return RecipientName(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RecipientName?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipientName> = Creator()
    }
}
