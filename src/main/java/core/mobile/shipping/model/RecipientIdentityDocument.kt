/*
 * Holds a recipient's identity document as five non-null fields with empty or false defaults. It
 * is JSON-serializable through a generated Moshi adapter and Parcelable by hand, and writeToParcel
 * and Creator.createFromParcel must keep the same field order.
 */
package core.mobile.shipping.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipientIdentityDocument(
    val category: String = "",
    val country: String = "",
    val id: String = "",
    val isVerified: Boolean = false,
    val type: String = ""
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category)
        dest.writeString(country)
        dest.writeString(id)
        // The flag travels as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt((if (isVerified) 1 else 0))
        dest.writeString(type)
    }

    class Creator : Parcelable.Creator<RecipientIdentityDocument> {
        override fun createFromParcel(parcel: Parcel): RecipientIdentityDocument {
            // Reads in the exact order written; the !! holds for parcels from writeToParcel,
            // because every string field is non-null.
            return RecipientIdentityDocument(
                category = parcel.readString()!!,
                country = parcel.readString()!!,
                id = parcel.readString()!!,
                isVerified = parcel.readInt() != 0,
                type = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RecipientIdentityDocument?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipientIdentityDocument> = Creator()
    }
}
